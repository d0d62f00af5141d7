/*
 * Base for one settings control: it keeps the owning page and requires update to refresh the
 * control.
 */
package app.settings;

public abstract class SettingItem {
  public final SettingsPage page;
  public SettingItem(SettingsPage page) {
    this.page = page;
  }

  public abstract void update();
}
