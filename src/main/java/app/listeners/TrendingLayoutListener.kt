/*
 * On every layout pass, makes sure the trending grid's adapter marks the effect name stored in
 * preferences, and touches the adapter only when they differ.
 */
package app.listeners

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import app.wallpaper.adapter.PresetAdapter
import com.cyrivia.fluidmagic.R

/** Layout pass of the trending grid: once it is laid out, the current effect's check is put in place. */
class TrendingLayoutListener(private val fragment: BaseFragment<*>, private val mode: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Returns when the fragment has no view yet, the grid is missing or it has no adapter.
        val adapter = fragment.view?.findViewById<RecyclerView>(R.id.rcv_main_preset)?.adapter as PresetAdapter? ?: return
        // A missing or null preference gives an empty name.
        val selected = fragment.prefs.getString("key_name_effect", "") ?: ""
        if (adapter.selectedName != selected) adapter.setSelected(selected)
    }
}
