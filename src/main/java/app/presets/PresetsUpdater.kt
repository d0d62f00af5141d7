/*
 * Acts as the observer callback for PresetsFragment. Mode 0 replaces the grid's presets, reapplies
 * the saved effect name as the selection and redraws the whole adapter. Any other mode only stores
 * the list in trendingPresets.
 */
package app.presets

import com.cyrivia.fluidmagic.models.PresetModel

class PresetsUpdater(
    private val fragment: PresetsFragment,
    private val mode: Int
) : Function1<ArrayList<PresetModel>, Unit> {

    override fun invoke(list: ArrayList<PresetModel>) = applyPresets(list)

    fun applyPresets(list: ArrayList<PresetModel>) {
        when (mode) {
            0 -> {
                fragment.presets = list
                fragment.mPresetAdapter.setPresets(list)
                fragment.mPresetAdapter.selectedName =
                    fragment.prefs.getString("key_name_effect", "") ?: ""
                fragment.mPresetAdapter.notifyDataSetChanged()
            }
            else -> fragment.trendingPresets = list
        }
    }
}
