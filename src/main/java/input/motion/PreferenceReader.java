/*
 * Typed key lookups that each take a default value; ConfigPresets reads config through them.
 */
package input.motion;

public interface PreferenceReader {
    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    float getFloat(String key, float defaultValue);
}
