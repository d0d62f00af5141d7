/*
 * Binds a SeekBar limited to 0 through 5 to a Config.IntVal through IntSeekBarListener. The value
 * label stays hidden until a drag starts, and update moves the bar to the stored value.
 */
package app.settings;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.magicfluids.Config;

public final class IntSettingItem extends SettingItem {
  public final SeekBar bar;
  public final Config.IntVal value;
  public IntSettingItem(SeekBar bar, TextView label, Config.IntVal value, SettingsPage category) {
    super(category);
    this.value = value;
    this.bar = bar;
    label.setVisibility(View.INVISIBLE);
    // setMax runs before the listener is attached, so any clamping of progress it causes does not
    // write to the value.
    bar.setMax(5);
    bar.setOnSeekBarChangeListener(new IntSeekBarListener(this, label, value, bar));
  }

  @Override
  public final void update() {
    bar.setProgress(value.Value);
  }
}
