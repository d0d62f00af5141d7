/*
 * Writes seek bar progress straight into a Config.IntVal and notifies the owning page with change
 * type 1. It shows the raw number in a label that tracks the thumb during a drag.
 */
package app.settings;

import android.graphics.Rect;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.magicfluids.Config;

public final class IntSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final IntSettingItem owner;
  public final TextView label;
  public final Config.IntVal value;
  public final SeekBar bar;

  public IntSeekBarListener(IntSettingItem owner, TextView label, Config.IntVal value, SeekBar bar) {
    this.owner = owner;
    this.label = label;
    this.value = value;
    this.bar = bar;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress is stored as is. For bars set up by IntSettingItem, the value therefore lies
    // between 0 and 5.
    value.Value = progress;
    owner.page.onConfigChanged(1);

    label.setText(String.valueOf(progress));
    Rect rect = seekBar.getThumb().getBounds();
    // The label sits 40 pixels past the thumb's left edge, where the float slider's label uses 20.
    label.setX(rect.left + bar.getLeft() + 40);
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
    label.animate().alpha(1).setDuration(10);
    label.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    // Fades the label to alpha 0 without hiding it. The next drag start makes it show again.
    label.animate().alpha(0).setDuration(200);
  }
}
