/*
 * Shows PresetModel items in item_wallpaper rows, where ADS entries replace the wallpaper view
 * with a native ad and other entries send clicks to onItemSelected. Items live in BaseAdapter as
 * Any and are cast to PresetModel, so any other type throws ClassCastException when bound or when
 * its ID is read. Row IDs are stable and derived from each preset's name.
 */
package app.wallpaper.adapter

import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyrivia.fluidmagic.models.PresetModel
import app.presets.TypePresetModel
import app.ui.BaseAdapter
import app.ui.binding.AbstractPresetBinding
import extensions.setOnSingleClickListener
import com.cyrivia.fluidmagic.R
import app.ads2.AdManager

class WallpaperAdapter(context: Context, name: String, val onItemSelected: (PresetModel, Int) -> Unit) : BaseAdapter<Any>() {
    private val dataList get() = items
    private var context2: Context = context

    /**
     * Stable IDs let RecyclerView keep views matched to presets by getItemId across data changes.
     */
    init {
        // Enable stable IDs
        setHasStableIds(true)
    }

    override fun getLayoutId() = R.layout.item_wallpaper

    override fun bindItem(binding: ViewDataBinding, item: Any?, position: Int) {
        val currentItem = item as PresetModel
        if (binding is AbstractPresetBinding) {
            binding.apply {
                // The click listener captures this bind-time position rather than reading the
                // holder later.
                root.setOnSingleClickListener(ItemClickLambda(currentItem, this@WallpaperAdapter, position))
            }
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
    }

    override fun onItemBound(binding: ViewDataBinding, item: Any?, position: Int) {
        val currentItem = item as PresetModel
        if (binding is AbstractPresetBinding) {
            binding.apply {
                // An ad item hides the wallpaper layout and shows the native ad frame. Other items
                // show the wallpaper layout and hide relayAds.
                if (currentItem.status == TypePresetModel.ADS) {
                    Log.d("qqqqqqq", "TypePresetModel.ADS")
                    layoutItemWallpaper.visibility = View.GONE
                    relayAds.visibility = View.VISIBLE
                    frAds.visibility = View.VISIBLE
                    // Loads a native ad into myTemplate each time an ADS row is bound, using the
                    // home native ad unit string resource.
                    AdManager.loadNativeAdDefault(
                        context2,
                        myTemplate,
                        R.string.fluid_native_home_id,
                        true
                    )
                } else {
                    layoutItemWallpaper.visibility = View.VISIBLE
                    relayAds.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount() = dataList.size

    override fun getItemId(position: Int) = (dataList[position] as PresetModel).name.hashCode().toLong()
}
