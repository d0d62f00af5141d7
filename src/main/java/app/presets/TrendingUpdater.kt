package app.presets

import com.cyrivia.fluidmagic.models.PresetModel

class TrendingUpdater(
    private val fragment: TrendingFragment,
    private val mode: Int
) : Function1<ArrayList<PresetModel>, Unit> {

    override fun invoke(list: ArrayList<PresetModel>) {
        // Only mode 0 does anything. The mode 1 observer on themes reaches this and is
        // ignored.
        when (mode) {
            0 -> {
                fragment.presets = list
                fragment.mPresetAdapter.setPresets(list)
                fragment.mPresetAdapter.selectedName =
                    fragment.prefs.getString("key_name_effect", "") ?: ""
                fragment.mPresetAdapter.notifyDataSetChanged()
            }
        }
    }
}
