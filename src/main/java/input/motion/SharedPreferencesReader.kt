/*
 * Adapts SharedPreferences to PreferenceReader with one call per type: a missing key yields the
 * given default, and a key stored under another type throws ClassCastException.
 */
package input.motion

import android.content.SharedPreferences

/**
 * Reads a config saved by ConfigPresets.savePreferences (the "LWPSettings" preferences) back through applyValues.
 */
class SharedPreferencesReader(private val prefs: SharedPreferences) : PreferenceReader {
    override fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float) = prefs.getFloat(key, defaultValue)
}
