/*
 * Binds a SeekBar to a Config.FloatVal through FloatSeekBarListener, with the value label hidden
 * at first. update sets the bar from the value's percent.
 */
package app.settings;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.magicfluids.Config;

public final class FloatSettingItem extends SettingItem {
  public final SeekBar bar;
  public final Config.FloatVal value;

  public FloatSettingItem(SeekBar bar,TextView label, Config.FloatVal value, SettingsPage category) {
    super(category);
    this.value = value;
    this.bar = bar;
    label.setVisibility(View.INVISIBLE);
    bar.setOnSeekBarChangeListener(new FloatSeekBarListener(this, label, value, bar));
  }

  @Override
  public final void update() {
    // When the progress differs, setProgress fires onProgressChanged, which writes the value back
    // and notifies the page.
    bar.setProgress(value.getPercent());
  }
}
