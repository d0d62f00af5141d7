package helpers

import com.cyrivia.fluidmagic.models.PresetModel

/** The built-in preset catalogue under the name the success dialog uses. */
object AdsInitHelper {
    fun getPresetList(): ArrayList<PresetModel> = app.data.PresetCatalogue.getPresets()
}
