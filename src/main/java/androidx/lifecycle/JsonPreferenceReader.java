/*
 * Adapts one parsed JSON object to the PreferenceReader lookups, so preset text can be read like
 * stored preferences. Parsing happens once, in the constructor, and every getter reads the same
 * object.
 */
package androidx.lifecycle;

import input.motion.PreferenceReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a preset's text, as Config.displayConfigValues writes it (a JSON object of ConfigID names to values). Text
 * that is empty or not such an object reads as no values, so every lookup gives its default.
 */
public final class JsonPreferenceReader implements PreferenceReader {
    private final JSONObject values;

    public JsonPreferenceReader(String json) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(json);
        } catch (JSONException e) {
            parsed = new JSONObject();
        }
        values = parsed;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return values.optBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // optInt coerces numbers and numeric strings, so 2.7 gives 2 and "5" gives 5; any other
        // value gives the default.
        return values.optInt(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        // The value is read as a double and then narrowed, so precision beyond float is lost,
        // while the float default widens exactly.
        return (float) values.optDouble(key, defaultValue);
    }
}
