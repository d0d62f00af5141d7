/*
 * Observer callback for HotPresetsFragment: index 0 swaps in a new hot preset list, reselects the
 * stored effect and redraws the grid, while any other index only stores the list as customPresets.
 */
package app.presets

import kotlin.jvm.internal.Lambda

class PresetsListCallback(
    val fragment: HotPresetsFragment,
    val index: Int

) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(data: Any?) {
        updatePresets(data as ArrayList<Any?>)
    }

    fun updatePresets(data: ArrayList<Any?>) {
        when (index) {
            0 -> {
                fragment.presets = data
                fragment.mPresetAdapter.setData(fragment.presets)
                fragment.mPresetAdapter.selectedName =
                    fragment.prefs.getString("key_name_effect", "") ?: ""
                fragment.mPresetAdapter.notifyDataSetChanged()
            }
            else -> {
                fragment.customPresets = data
            }
        }
    }
}
