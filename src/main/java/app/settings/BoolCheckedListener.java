/*
 * Copies a toggle's checked state into a Config.BoolVal and tells the owning item's page that the
 * config changed, with change type 0.
 */
package app.settings;

import android.widget.CompoundButton;

import com.magicfluids.Config;

public final class BoolCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final BoolSettingItem owner;
  public final Config.BoolVal value;

  public BoolCheckedListener(BoolSettingItem owner, Config.BoolVal value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    value.Value = isChecked;
    owner.page.onConfigChanged(0);
  }
}
