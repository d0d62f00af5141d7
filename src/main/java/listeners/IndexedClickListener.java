/*
 * All three fields are public and fixed at construction, and a click with any index other than 3
 * does nothing at all.
 */
package listeners;

import android.view.View;

import app.settings.ColorSettingItem;
import app.settings.SettingsPage;

/**
 * Click listener whose index picks the action; index 3 opens the page's colour editor on the
 * item's value.
 */
public final class IndexedClickListener implements View.OnClickListener {
  public final int index;
  public final ColorSettingItem item;
  public final SettingsPage page;

  public IndexedClickListener(int index, ColorSettingItem item, SettingsPage page) {
    this.index = index;
    this.item = item;
    this.page = page;
  }

  @Override
  public final void onClick(View view) {
    if (index == 3) {
      // item.value is read at click time, so later changes to the item are seen.
      page.editIntVal(item.value);
    }
  }
}
