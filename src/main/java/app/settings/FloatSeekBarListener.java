/*
 * Writes seek bar progress into a Config.FloatVal as a percentage and notifies the owning page
 * with change type 1. It also shows a percentage label that follows the thumb while the user
 * drags.
 */
package app.settings;

import android.graphics.Rect;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.magicfluids.Config;

public final class FloatSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final FloatSettingItem owner;
  public final TextView label;
  public final Config.FloatVal value;
  public final SeekBar bar;

  public FloatSeekBarListener(FloatSettingItem owner, TextView label, Config.FloatVal value, SeekBar bar) {
    this.owner = owner;
    this.label = label;
    this.value = value;
    this.bar = bar;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Each progress change, including ones set from code, writes the value and notifies the page,
    // because fromUser is not consulted.
    value.setPercent(progress);
    owner.page.onConfigChanged(1);

    label.setText(progress + "%");
    Rect rect = seekBar.getThumb().getBounds();
    // The label's x is the thumb's left edge plus the bar's own left, shifted by 20 pixels.
    label.setX(rect.left + bar.getLeft() + 20);

  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
    label.animate().alpha(1).setDuration(10);
    label.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    // The label fades to alpha 0 but stays VISIBLE. The next touch restores its alpha.
    label.animate().alpha(0).setDuration(200);
  }
}
