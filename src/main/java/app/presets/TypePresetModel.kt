package app.presets

/** Which list a preset row belongs to (its ad slots follow it); ADS marks a row that holds a native ad. */
enum class TypePresetModel { DEFAULT, HOT, NEW, TRENDING, ADS }
