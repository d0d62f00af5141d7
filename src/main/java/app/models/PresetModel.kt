package app.models

typealias PresetModel = com.cyrivia.fluidmagic.models.PresetModel
