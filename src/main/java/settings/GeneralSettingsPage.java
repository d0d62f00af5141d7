/*
 * Builds a page holding a single checkbox for the flash setting, taken from the engine config and
 * added on top of whatever the base layout holds.
 */
package settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.cyrivia.fluidmagic.R;
import com.magicfluids.Config;
import com.magicfluids.ConfigID;

import app.settings.SettingsPage;

/**
 * General page: the flash the editor also switches on while the name dialog is open.
 */
public final class GeneralSettingsPage extends SettingsPage {

  public GeneralSettingsPage(Context context, Config config) {
    super(context, config);
  }

  @Override
  public final String getTitle() {
    return context.getString(R.string.text_general);
  }

  @Override
  public final Drawable getIcon() {
    return null;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @Override
  public final LinearLayout createLayout() {
    super.createLayout();
    // The value is read when the layout is built, so the box shows the config as it stands when
    // the tab is first opened.
    addCheckBox(config.getBoolVal(ConfigID.FLASH_ENABLED), context.getString(R.string.text_flash), null);
    updateItems();
    return layout;
  }
}
