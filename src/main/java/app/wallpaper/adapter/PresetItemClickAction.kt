/*
 * Sends clicks on non-ad presets to PresetAdapter.onItemSelected with the holder's layoutPosition
 * read at click time; ADS items are skipped.
 */
package app.wallpaper.adapter

import android.view.View
import com.cyrivia.fluidmagic.models.PresetModel
import app.presets.TypePresetModel

class PresetItemClickAction(
    private val item: PresetModel,
    private val adapter: PresetAdapter,
    private val holder: WallpaperViewHolder
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (item.status != TypePresetModel.ADS) {
            adapter.onItemSelected.invoke(item, holder.layoutPosition)
        }
    }
}
