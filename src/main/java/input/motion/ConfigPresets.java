/*
 * Moves config values between JSON presets, preference readers and SharedPreferences. Both loaders
 * read JSON text, from an app asset or from a file path, wrap it in a JsonPreferenceReader and
 * hand it to applyValues. applyValues overwrites only the preset-related entries of the Config
 * map, using each ConfigID name as the key and the entry's Default as the fallback.
 * savePreferences writes every entry back under those same names. Read failures are printed and
 * leave the text as initialised, and applyValues still runs on it.
 */
package input.motion;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import androidx.lifecycle.JsonPreferenceReader;

import com.magicfluids.Config;
import com.magicfluids.ConfigID;

import org.jetbrains.annotations.NotNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public abstract class ConfigPresets {

    // Load preset from asset file and apply values
    public static void loadPresetFromAsset(@NotNull String name, @NotNull AssetManager assets, @NotNull Config config) {
        String json = "";
        // Whitespace is stripped from the preset name, so "Deep Ocean" opens the asset
        // "presets/DeepOcean".
        String assetPath = "presets/" + name.replaceAll("\\s+", "");

        try {
            InputStream is = assets.open(assetPath);
            // The buffer is sized from available(), and a single read() fills it before it is
            // decoded with the default charset.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // This also runs after an IOException, with json still at its initial value.
        JsonPreferenceReader reader = new JsonPreferenceReader(json);
        applyValues(reader, config, false);
    }

    // Apply values from preferences or other preference readers to config
    public static void applyValues(@NotNull PreferenceReader pref, @NotNull Config config, boolean includeAll) {
        // Each entry's Type selects at most one of the three branches below, and the cast in that
        // branch matches it.
        for (Map.Entry<ConfigID, Config.ConfigVal> entry : config.getMap().entrySet()) {
            // With includeAll false, as both loaders pass it, entries not marked IsPresetRelated
            // keep their current values.
            if (!includeAll && !entry.getValue().IsPresetRelated) continue;

            if (entry.getValue().Type == Config.ConfigVal.DataType.FLOAT) {
                Config.FloatVal val = (Config.FloatVal) entry.getValue();
                // The ConfigID enum name is the lookup key, and the entry's Default is passed as
                // the fallback.
                val.Value = pref.getFloat(entry.getKey().name(), val.Default);
            }

            if (entry.getValue().Type == Config.ConfigVal.DataType.INT) {
                Config.IntVal val = (Config.IntVal) entry.getValue();
                val.Value = pref.getInt(entry.getKey().name(), val.Default);

                if (val.IsColor) {
                    // Forces full alpha on color values; for example, a stored 0x0000FF00 becomes
                    // 0xFF00FF00.
                    val.Value = val.Value | 0xFF000000;
                }
            }

            if (entry.getValue().Type == Config.ConfigVal.DataType.BOOL) {
                Config.BoolVal val = (Config.BoolVal) entry.getValue();
                val.Value = pref.getBoolean(entry.getKey().name(), val.Default);
            }
        }
    }

    // Load preset from a file and apply values
    public static void loadPresetFromFile(@NotNull String path, @NotNull Config config) {
        // A missing file only prints a message, so the text stays empty and applyValues still
        // runs.
        File file = new File(path);

        StringBuilder text = new StringBuilder();
        try {
            if (file.exists()) {
                FileReader fr = new FileReader(file);
                BufferedReader br = new BufferedReader(fr);
                String line = br.readLine();

                while (line != null) {
                    // Lines are rejoined with '\n' because readLine() strips the terminators.
                    text.append(line).append('\n');
                    line = br.readLine();
                }
                br.close();
            } else {
                System.out.println("File not found: " + path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        JsonPreferenceReader reader = new JsonPreferenceReader(text.toString());
        applyValues(reader, config, false);
    }

    // Save Config values to SharedPreferences
    public static void savePreferences(@NotNull Context context, @NotNull Config config) {
        // Keys match the ConfigID names that applyValues reads, and unlike the loaders this writes
        // every entry, preset-related or not.
        SharedPreferences sharedPref = context.getSharedPreferences("LWPSettings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        for (Map.Entry<ConfigID, Config.ConfigVal> entry : config.getMap().entrySet()) {
            if (entry.getValue().Type == Config.ConfigVal.DataType.FLOAT) {
                editor.putFloat(entry.getKey().name(), ((Config.FloatVal) entry.getValue()).Value);
            }

            if (entry.getValue().Type == Config.ConfigVal.DataType.INT) {
                editor.putInt(entry.getKey().name(), ((Config.IntVal) entry.getValue()).Value);
            }

            if (entry.getValue().Type == Config.ConfigVal.DataType.BOOL) {
                editor.putBoolean(entry.getKey().name(), (((Config.BoolVal) entry.getValue()).Value));
            }
        }
        // commit() writes synchronously on the calling thread.
        editor.commit();
    }
}
