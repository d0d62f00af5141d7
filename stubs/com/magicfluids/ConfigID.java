/*
 * Stand-in for the native fluid engine's setting ids (com.magicfluids; the engine is not here): the ids the app names,
 * plus the three dye colours the colour palettes (presets.PresetItem, up to 3 colours) and colour items edit.
 * name() is the key under which a value is saved and read back.
 */
package com.magicfluids;

public enum ConfigID {
    FLASH_ENABLED,
    GPU_ANIMATION,
    QUALITY_BASE_VALUE,
    EFFECTS_QUALITY,
    FLUID_TYPE,
    BORDER_MODE,
    SIM_SPEED,
    VEL_LIFE_TIME,
    SWIRLINESS,
    VEL_NOISE,
    GRAVITY,
    COLOR_1,
    COLOR_2,
    COLOR_3
}
