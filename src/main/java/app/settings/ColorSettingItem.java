/*
 * Shows a Config.IntVal color as a button's background and registers an IndexedClickListener,
 * built with index 3 and the page, for clicks.
 */
package app.settings;

import android.graphics.Color;
import android.widget.Button;

import com.magicfluids.Config;

import listeners.IndexedClickListener;

public final class ColorSettingItem extends SettingItem {
  public final Button button;
  public final Config.IntVal value;
  public ColorSettingItem(Button button, Config.IntVal value, SettingsPage page) {
    super(page);
    this.value = value;
    this.button = button;
    button.setOnClickListener(new IndexedClickListener(3, this, page));
  }

  @Override
  public final void update() {
    int color = value.Value;
    button.setBackgroundColor(color);
    // Sums the red, green and blue bytes; a sum below 200 gets white text. For 0x402020 the sum is
    // 64+32+32=128, so the text is white.
    if ((((color & 0xFF00) >> 8) + ((color & 0xFF0000) >> 16) + (color & 0xFF)) < 200) {
      button.setTextColor(Color.WHITE);
    } else {
      button.setTextColor(Color.BLACK);
    }
  }
}
