/*
 * Looks the grid up in the fragment's view on every span query and asks its adapter whether that
 * position is an ad.
 */
package grid

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.adapter.PresetAdapter
import com.cyrivia.fluidmagic.R

/** Spans of a tab's two-column preset grid: a native-ad row takes both columns. [mode] 1 My design, 2 Hot, 3 New. */
class PresetSpanSizeLookup(private val fragment: Fragment, private val mode: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Mode 3 uses rcv_main_preset and every other mode uses rv_presets, and requireView throws
        // if the fragment has no view.
        val grid = fragment.requireView().findViewById<RecyclerView>(if (mode == 3) R.id.rcv_main_preset else R.id.rv_presets)
        return if ((grid?.adapter as PresetAdapter?)?.isAdSlot(position) == true) 2 else 1
    }
}
