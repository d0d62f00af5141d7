package presets

typealias PresetModel = com.cyrivia.fluidmagic.models.PresetModel
