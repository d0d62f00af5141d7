/*
 * Click handler that passes a non-ad preset to PresetAdapter.onItemSelected, reading
 * layoutPosition at click time so the index reflects moves since binding; ADS items are ignored.
 */
package app.wallpaper.adapter

import android.view.View
import com.cyrivia.fluidmagic.models.PresetModel
import app.presets.TypePresetModel

class ItemPreviewAction(
    private val item: PresetModel,
    private val adapter: PresetAdapter,
    private val holder: WallpaperViewHolder
) : (View) -> Unit {
    /**
     * This behaves like ItemClickAction. PresetAdapter attaches it to DEFAULT items.
     */
    override fun invoke(p1: View) {
        if (item.status != TypePresetModel.ADS) {
            adapter.onItemSelected.invoke(item, holder.layoutPosition)
        }
    }
}
