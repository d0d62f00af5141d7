/*
 * Shows preset rows with ad rows mixed in. setPresets builds the row list and submits it to an
 * AsyncListDiffer, and every count, id and bind reads that differ's currentList. onBindViewHolder
 * switches each row between the preset layout and the ad layout. It marks the row whose name
 * equals selectedName and wires clicks to preview or item actions. setSelected changes the name
 * and rebinds all rows. Stable ids come from item hashCodes.
 */
package app.wallpaper.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.fluidmagic.models.PremiumState
import com.cyrivia.fluidmagic.models.PresetModel
import app.presets.TypePresetModel
import app.ui.binding.AbstractPresetBinding
import app.listener.LambdaClickListener
import com.cyrivia.fluidmagic.R
import app.ads2.AdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PresetAdapter(val context: Context,  var selectedName: String, val onItemSelected: (PresetModel, Int) -> Any?) :
    RecyclerView.Adapter<WallpaperViewHolder>() {

    /** The trending tab's form; its view model is not needed here. */
    constructor(context: Context, viewModel: app.presets.ThemesViewModel, selectedName: String, onItemSelected: (PresetModel, Int) -> Any?) :
        this(context, selectedName, onItemSelected)

    /**
     * notifyDataSetChanged rebinds every row, because both the row losing the selection and the
     * row gaining it must redraw; the row list itself is unchanged.
     */
    fun setSelected(name: String) {
        selectedName = name
        notifyDataSetChanged()
    }

    /**
     * Drops entries that are not PresetModel, nulls included, before building rows; e.g. [preset,
     * null, "x"] becomes [preset].
     */
    fun setData(list: List<Any?>) = setPresets(list.filterIsInstance<PresetModel>())

    /**
     * Shows [list], with a native-ad row (status ADS) put in before the preset that reaches an ad
     * slot: the first at adPosition, then every (adPosition + 13) rows. DEFAULT presets take none.
     */
    fun setPresets(list: List<PresetModel>) {
        // A new list on each call; once submitted it is never mutated, which AsyncListDiffer
        // relies on to diff old against new.
        val rows = ArrayList<PresetModel>()
        for (item in list) {
            // First ad slot for this type; after it an ad every (adPosition + 13) items
            val adPosition = when (item.status) {
                TypePresetModel.HOT -> 1
                TypePresetModel.NEW -> 3
                TypePresetModel.TRENDING -> 8
                else -> 1
            }
            // Counts rows already added, ad rows included, so the slot test runs on row indexes
            // rather than preset indexes; for HOT (1) the ads land at rows 1, 14, 28.
            val position = rows.size
            // && binds before ||, so a slot is an ad when position equals adPosition or is
            // a nonzero multiple of adPosition+13. For NEW (3) that gives 3, 16, 32, 48.
            // Position 0 is never an ad.
            if (item.status != TypePresetModel.DEFAULT &&
                (position % (adPosition + 13) == 0 && position != 0 || position == adPosition)
            ) {
                // Named after its row index, so two ad rows in one list always differ in name and
                // are never equal as data-class values.
                rows.add(PresetModel(name = "ads_$position", status = TypePresetModel.ADS))
            }
            rows.add(item)
        }
        // Rows seen by getItemCount and onBindViewHolder change only when the differ dispatches
        // its result; until then currentList holds the previous rows.
        differ.submitList(rows)
    }

    /**
     * getOrNull gives null for an index past the end, so the check returns false rather than
     * throwing.
     */
    fun isAdSlot(position: Int) = differ.currentList.getOrNull(position)?.status == TypePresetModel.ADS
    /**
     * submitList diffs off the main thread, so counts and binding must read differ.currentList.
     */
    val differ: AsyncListDiffer<PresetModel> = AsyncListDiffer(this, DiffCallback())

    /**
     * Stable ids let RecyclerView match rows across updates by getItemId instead of by position.
     */
    init {
        // Enable stable IDs
        setHasStableIds(true)
    }

    /**
     * Sized from the same list that onBindViewHolder indexes, so every position it asks for is in
     * range.
     */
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
        // Inside this block the view names refer to the holder's binding fields.
        with(holder.binding) {
            Log.d("zzzzzzzzzzz", "onBindViewHolder: $selectedName" )
            // position indexes differ.currentList, the list getItemCount measured, so it is within
            // range for any bind RecyclerView requests.
            val item = differ.currentList[position]
            // Selection is matched by name, so a new selectedName only shows after the rows are
            // rebound.
            val isSelected = item.name == selectedName
            // DEFAULT items never become ad slots; only other statuses take the slot test.
            when (item.status) {
                TypePresetModel.DEFAULT -> {
                    // Both layouts sit in one holder, so each branch sets both visibilities; a
                    // recycled holder may have last shown the other kind of row.
                    layoutItemWallpaper.visibility = View.VISIBLE
                    relayAds.visibility = View.GONE
                    // DEFAULT items load the local imageRes, while the other statuses load
                    // imageUrl; a saved preset has no imageRes and shows its PNG.
                    Glide.with(context).load(if (item.imageRes != 0) item.imageRes else item.imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(imvWallpaper)
                    tvName.text = item.name
                    // Both marks are also hidden when the row is not selected, so a holder reused
                    // from the selected row does not keep them.
                    if (isSelected) {
                        checkItemSelected.visibility = View.VISIBLE
                        imvApplySelected.visibility = View.VISIBLE
                    } else {
                        checkItemSelected.visibility = View.GONE
                        imvApplySelected.visibility = View.GONE
                    }
                    // Only LOCKED shows the premium badge; FREE hides it.
                    ivPremium.visibility = if (item.premiumState == PremiumState.LOCKED) View.VISIBLE else View.GONE
                    // DEFAULT rows open through ItemPreviewAction, while other preset rows use
                    // ItemClickAction.
                    root.setOnClickListener(LambdaClickListener(ItemPreviewAction(item, this@PresetAdapter, holder)))
                }
               else -> {
                    // setPresets put the ad rows in between the presets.
                    if (item.status == TypePresetModel.ADS) {
                        layoutItemWallpaper.visibility = View.GONE
                        relayAds.visibility = View.VISIBLE
                        frAds.visibility = View.VISIBLE
                        // Cleared so that a holder which showed a preset does not keep that
                        // preset's click action while showing an ad.
                        root.setOnClickListener(null)
                        // Called on every bind of an ad row, so scrolling the row back into view
                        // calls it again.
                        AdManager.loadNativeAdDefault(
                            context,
                            myTemplate,
                            R.string.fluid_native_custom_id,
                            AdManager.nativeEnabled
                        )
                    } else {
                        layoutItemWallpaper.visibility = View.VISIBLE
                        relayAds.visibility = View.GONE
                        // Disk caching is off as in the DEFAULT branch; Glide may still serve the
                        // image from its memory cache.
                        Glide.with(context).load(item.imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(imvWallpaper)
                        tvName.text = item.name
                        if (isSelected) {
                            checkItemSelected.visibility = View.VISIBLE
                            imvApplySelected.visibility = View.VISIBLE
                        } else {
                            checkItemSelected.visibility = View.GONE
                            imvApplySelected.visibility = View.GONE
                        }
                        ivPremium.visibility = if (item.premiumState == PremiumState.LOCKED) View.VISIBLE else View.GONE
                        // The listener is replaced on every bind, so it always holds the item now
                        // shown at this position.
                        root.setOnClickListener(LambdaClickListener(ItemClickAction(item, this@PresetAdapter, holder)))
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = AbstractPresetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
            // viewType is not used; getItemViewType returns the default for every row, so one
            // holder kind serves both presets and ads.
            return WallpaperViewHolder(binding)
    }



}
