/*
 * Click handler that sends a non-ad preset and its holder's current layout position to the
 * adapter's onItemSelected; clicks on ADS items do nothing.
 */
package app.wallpaper.adapter

import android.view.View
import com.cyrivia.fluidmagic.models.PresetModel
import app.presets.TypePresetModel

class ItemClickAction(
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
