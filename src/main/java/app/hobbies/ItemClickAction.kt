/*
 * Handles clicks on PresetListAdapter rows using the adapter, the row position in alpha and a
 * kind. invoke casts its argument to View?, calls onClick and returns EmptyResult.INSTANCE. Kind 0
 * toggles a hobby's selection, and any other kind passes the row's item and position to the
 * adapter's stored callback.
 */
package app.hobbies

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import functions.BinaryFunction
import functions.UnaryFunction
import kotlin.jvm.internal.Lambda
import results.EmptyResult

class ItemClickAction(
    @JvmField val adapter: RecyclerView.Adapter<*>,
    @JvmField val alpha: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(1),
    UnaryFunction<Any?, Any?> {
    fun onClick(view: View?) {
        val kind = this.kind
        // This is the position captured when the row was bound, so items must still have an entry
        // at that index when the click arrives.
        val position = alpha
        val adapter = this.adapter
        when (kind) {
            0 -> {
                // Toggle the hobby and keep its model in step with the view.
                if (view != null) {
                    // A null view makes a kind 0 click do nothing.
                    view.isSelected = !view.isSelected
                    ((adapter as PresetListAdapter).items[position] as HobbyItem).selected = view.isSelected
                }
            }
            else -> {
                val presetAdapter = adapter as PresetListAdapter
                // In preset mode the adapter's inflater field holds the callback from its second
                // constructor. An adapter built with the first constructor holds a LayoutInflater
                // there, and this cast fails.
                val callback = presetAdapter.inflater as BinaryFunction<Any?, Any?, Any?>
                val preset = presetAdapter.items[position]
                callback.invoke(preset, position)
            }
        }
    }

    /**
     * Both kinds behave the same here, and an argument that is not a View throws
     * ClassCastException.
     */
    override fun invoke(view: Any?): Any? {
        val result = EmptyResult.INSTANCE
        when (kind) {
            0 -> {
                onClick(view as View?)
                return result
            }
            else -> {
                onClick(view as View?)
                return result
            }
        }
    }
}
