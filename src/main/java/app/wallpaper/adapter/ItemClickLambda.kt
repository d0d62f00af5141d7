/*
 * Click handler for WallpaperAdapter rows that reports non-ad presets with the position captured
 * at bind time; ADS items ignore clicks.
 */
package app.wallpaper.adapter

import android.view.View
import com.cyrivia.fluidmagic.models.PresetModel
import app.presets.TypePresetModel

internal class ItemClickLambda(
    private val item: PresetModel,
    private val adapter: WallpaperAdapter,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (item.status != TypePresetModel.ADS) {
            adapter.onItemSelected.invoke(item, position)
        }
    }

}
