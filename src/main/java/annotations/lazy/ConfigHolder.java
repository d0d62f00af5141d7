/*
 * Mutable holder with one public field for a SettingsValue instance.
 */
package annotations.lazy;

import settings.SettingsValue;

public final class ConfigHolder {
    public SettingsValue settings;
}
