/*
 * Marks the clicked row as selected and redraws every row so each rebinds against the new
 * selectedPosition, then reports the preset's name, position and premiumState.
 */
package app.wallpaper.adapter

import android.view.View
import com.cyrivia.fluidmagic.models.PresetModel
import app.selection.PresetSelectAdapter

internal class PresetSelectLambda(
    private val adapter: PresetSelectAdapter,
    private val position: Int,
    private val item: PresetModel
) : (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.onPresetSelected.invoke(item.name, position, item.premiumState)
    }
}
