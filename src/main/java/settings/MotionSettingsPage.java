/*
 * A settings page titled from text_motion with no icon; it has no createLayout override, so
 * TabsHelper builds its tab from the base class's layout.
 */
package settings;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cyrivia.fluidmagic.R;
import com.magicfluids.Config;

import app.settings.SettingsPage;

/**
 * Motion page. The engine names no motion values yet, so the page holds no items.
 */
public final class MotionSettingsPage extends SettingsPage {

  public MotionSettingsPage(Context context, Config config) {
    super(context, config);
  }

  @Override
  public final String getTitle() {
    return context.getString(R.string.text_motion);
  }

  @Override
  public final Drawable getIcon() {
    return null;
  }

  @Override
  public final boolean isEnabled() {
    // Mirrors the inherited enabled field unchanged.
    return enabled;
  }
}
