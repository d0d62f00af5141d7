/*
 * The palette list is a mutable static field that every reader shares and that stays empty until
 * filled.
 */
package presets

/**
 * A named colour palette of [count] colours; [presets] is the list the editor's colour page offers.
 */
data class PresetItem(val name: String, val count: Int) {
    companion object {
        @JvmStatic
        var presets: ArrayList<PresetItem> = ArrayList()
    }
}
