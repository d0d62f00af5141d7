package app.wallpaper.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.presets.PremiumState
import app.presets.PresetModel
import app.presets.TypePresetModel
import app.ui.binding.AbstractPresetBinding
import app.listener.LambdaClickListener
import com.cyrivia.fluidmagic.R
import app.ads2.AdManager
import com.bumptech.glide.Glide

class WallpaperListAdapter(val context: Context,  var selectedName: String, val onItemSelected: (PresetModel, Int) -> Unit) :
    RecyclerView.Adapter<WallpaperViewHolder>() {
    /**
     * submitList diffs off the main thread, so counts and binding must read differ.currentList.
     */
    val differ: AsyncListDiffer<PresetModel> = AsyncListDiffer(this, DiffCallback())

    init {
        // Enable stable IDs
        setHasStableIds(true)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * The ID is the item's hashCode, so equal items in the list share an ID.
     */
    override fun getItemId(position: Int) = differ.currentList[position].hashCode().toLong()

    /**
     * This returns the default type, so every row uses the same holder layout.
     */
    override fun getItemViewType(position: Int) = super.getItemViewType(position)


    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        with(holder.binding) {
            Log.d("zzzzzzzzzzz", "onBindViewHolder: $selectedName" )
            val item = differ.currentList[position]
            // Selection is matched by name, so a new selectedName only shows after the rows are
            // rebound.
            val isSelected = item.name == selectedName
            // First ad slot for this type; after it an ad every (adPosition + 13) items
            val adPosition = when (item.status) {
                TypePresetModel.HOT -> 1
                TypePresetModel.NEW -> 3
                TypePresetModel.TRENDING -> 8
                else -> 1
            }

            // DEFAULT items never become ad slots; only other statuses take the slot test.
            when (item.status) {
                TypePresetModel.DEFAULT -> {
                    layoutItemWallpaper.visibility = View.VISIBLE
                    relayAds.visibility = View.GONE
                    // DEFAULT items load the local imageRes, while the other statuses load
                    // imageUrl.
                    Glide.with(context).load(item.imageRes).diskCacheStrategy(r3.p_2.b).into(imvWallpaper)
                    tvName.text = item.name
                    if (isSelected) {
                        checkItemSelected.visibility = View.VISIBLE
                        imvApplySelected.visibility = View.VISIBLE
                    } else {
                        checkItemSelected.visibility = View.GONE
                        imvApplySelected.visibility = View.GONE
                    }
                    ivPremium.visibility = if (item.premiumState == PremiumState.LOCKED) View.VISIBLE else View.GONE
                    root.setOnClickListener(LambdaClickListener(ItemPreviewAction(item, this@WallpaperListAdapter, holder)))
                }
               else -> {
                    // && binds before ||, so a slot is an ad when position equals adPosition or is
                    // a nonzero multiple of adPosition+13. For NEW (3) that gives 3, 16, 32, 48.
                    // Position 0 is never an ad.
                    if (position % (adPosition + 13) == 0 && position != 0 || position == adPosition) {
                        // An ad slot shows a native ad in place of the preset at that position, so
                        // that preset is not displayed.
                        layoutItemWallpaper.visibility = View.GONE
                        frAds.visibility = View.VISIBLE
                        val appOpenAds = AdManager.appOpenManager
                        AdManager.loadNativeAdDefault(
                            context,
                            myTemplate,
                            R.string.fluid_native_custom_id,
                            AdManager.isNativeCustomEnabled
                        )
                    } else {
                        layoutItemWallpaper.visibility = View.VISIBLE
                        relayAds.visibility = View.GONE
                        Glide.with(context).load(item.imageUrl).diskCacheStrategy(r3.p_2.b).into(imvWallpaper)
                        tvName.text = item.name
                        if (isSelected) {
                            checkItemSelected.visibility = View.VISIBLE
                            imvApplySelected.visibility = View.VISIBLE
                        } else {
                            checkItemSelected.visibility = View.GONE
                            imvApplySelected.visibility = View.GONE
                        }
                        ivPremium.visibility = if (item.premiumState == PremiumState.LOCKED) View.VISIBLE else View.GONE
                        root.setOnClickListener(LambdaClickListener(ItemClickAction(item, this@WallpaperListAdapter, holder)))
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        val binding = AbstractPresetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
            return WallpaperViewHolder(binding)
    }



}
