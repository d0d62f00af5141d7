package app.presets

typealias PresetModel = com.cyrivia.fluidmagic.models.PresetModel
typealias PremiumState = com.cyrivia.fluidmagic.models.PremiumState
