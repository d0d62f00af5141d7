/*
 * Stand-in for the native fluid engine's settings model (com.magicfluids; the engine is not here): holds one typed
 * value per ConfigID, copies values between configs, and writes them as the text a preset file holds (a JSON object
 * of ConfigID names to values, read back by androidx.lifecycle.JsonPreferenceReader).
 */
package com.magicfluids;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumMap;
import java.util.Map;

public class Config {
    /** The config the app's previews edit. */
    public static final Config Current = new Config();
    /** The config the live wallpaper renders. */
    public static final Config LWPCurrent = new Config();

    public boolean ReloadRequired;
    public boolean ReloadRequiredPreview;

    private final EnumMap<ConfigID, ConfigVal> map = new EnumMap<>(ConfigID.class);

    public Config() {
        // Quality settings belong to the device, not to a preset, so preset files leave them alone.
        map.put(ConfigID.FLASH_ENABLED, new BoolVal(false, false));
        map.put(ConfigID.GPU_ANIMATION, new IntVal(3, 0, 5, false, false));
        map.put(ConfigID.QUALITY_BASE_VALUE, new IntVal(1, 0, 2, false, false));
        map.put(ConfigID.EFFECTS_QUALITY, new IntVal(2, 0, 3, false, false));
        map.put(ConfigID.FLUID_TYPE, new IntVal(0, 0, 2, true, false));
        map.put(ConfigID.BORDER_MODE, new IntVal(0, 0, 2, true, false));
        map.put(ConfigID.SIM_SPEED, new FloatVal(1f, 0.1f, 2f));
        map.put(ConfigID.VEL_LIFE_TIME, new FloatVal(0.5f, 0f, 1f));
        map.put(ConfigID.SWIRLINESS, new FloatVal(0.3f, 0f, 1f));
        map.put(ConfigID.VEL_NOISE, new FloatVal(0.2f, 0f, 1f));
        map.put(ConfigID.GRAVITY, new FloatVal(0f, 0f, 1f));
        map.put(ConfigID.COLOR_1, new IntVal(0xFFFF5A1E, 0, 0, true, true));
        map.put(ConfigID.COLOR_2, new IntVal(0xFFFFD23C, 0, 0, true, true));
        map.put(ConfigID.COLOR_3, new IntVal(0xFF3C78FF, 0, 0, true, true));
    }

    public Map<ConfigID, ConfigVal> getMap() {
        return map;
    }

    public FloatVal getFloatVal(ConfigID id) {
        return (FloatVal) map.get(id);
    }

    public IntVal getIntVal(ConfigID id) {
        return (IntVal) map.get(id);
    }

    public BoolVal getBoolVal(ConfigID id) {
        return (BoolVal) map.get(id);
    }

    public void copyValuesFrom(Config other) {
        for (Map.Entry<ConfigID, ConfigVal> entry : other.map.entrySet()) {
            map.get(entry.getKey()).copyFrom(entry.getValue());
        }
    }

    /** Every value as the text of a preset file. */
    public String displayConfigValues() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<ConfigID, ConfigVal> entry : map.entrySet()) {
                json.put(entry.getKey().name(), entry.getValue().boxed());
            }
            return json.toString(2);
        } catch (JSONException e) {
            return null;
        }
    }

    public abstract static class ConfigVal {
        public enum DataType { FLOAT, INT, BOOL }

        public final DataType Type;
        public final boolean IsPresetRelated;

        ConfigVal(DataType type, boolean presetRelated) {
            Type = type;
            IsPresetRelated = presetRelated;
        }

        abstract void copyFrom(ConfigVal other);

        abstract Object boxed();
    }

    public static final class FloatVal extends ConfigVal {
        public float Value;
        public final float Default;
        public final float Min;
        public final float Max;

        FloatVal(float def, float min, float max) {
            super(DataType.FLOAT, true);
            Value = Default = def;
            Min = min;
            Max = max;
        }

        /** 0 to 100 over Min..Max. */
        public int getPercent() {
            return Math.round((Value - Min) / (Max - Min) * 100f);
        }

        public void setPercent(int percent) {
            Value = Min + (Max - Min) * percent / 100f;
        }

        @Override
        void copyFrom(ConfigVal other) {
            Value = ((FloatVal) other).Value;
        }

        @Override
        Object boxed() {
            return Value;
        }
    }

    public static final class IntVal extends ConfigVal {
        public int Value;
        public final int Default;
        public final int Min;
        public final int Max;
        public final boolean IsColor;

        IntVal(int def, int min, int max, boolean presetRelated, boolean isColor) {
            super(DataType.INT, presetRelated);
            Value = Default = def;
            Min = min;
            Max = max;
            IsColor = isColor;
        }

        @Override
        void copyFrom(ConfigVal other) {
            Value = ((IntVal) other).Value;
        }

        @Override
        Object boxed() {
            return Value;
        }
    }

    public static final class BoolVal extends ConfigVal {
        public boolean Value;
        public final boolean Default;

        BoolVal(boolean def, boolean presetRelated) {
            super(DataType.BOOL, presetRelated);
            Value = Default = def;
        }

        @Override
        void copyFrom(ConfigVal other) {
            Value = ((BoolVal) other).Value;
        }

        @Override
        Object boxed() {
            return Value;
        }
    }
}
