/*
 * SettingsPage treats a null source as no condition, so the row follows only the page's own flag.
 */
package app.settings;

/**
 * Enabling condition of a setting item: the item is enabled while getBoolValue is true.
 */
public interface BoolValueSource {
  boolean getBoolValue();
}
