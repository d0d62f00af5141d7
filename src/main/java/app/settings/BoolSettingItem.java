/*
 * Binds a CompoundButton to a Config.BoolVal. User toggles write the value through
 * BoolCheckedListener, and update pushes the stored value back into the button.
 */
package app.settings;

import android.widget.CompoundButton;

import com.magicfluids.Config;

public final class BoolSettingItem extends SettingItem {
  public final Config.BoolVal value;
  public final CompoundButton checkBox;

  public BoolSettingItem(CompoundButton checkBox, Config.BoolVal value, SettingsPage page) {
    super(page);

    this.value = value;
    this.checkBox = checkBox;
    checkBox.setOnCheckedChangeListener(new BoolCheckedListener(this, value));
  }

  @Override
  public final void update() {
    checkBox.setChecked(value.Value);
  }
}
