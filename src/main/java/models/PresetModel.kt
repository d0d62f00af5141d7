package models

typealias PresetModel = com.cyrivia.fluidmagic.models.PresetModel
