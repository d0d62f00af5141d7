/*
 * Shows a list in one of two modes that is fixed by the constructor used: hobby chips or preset
 * images. onCreateViewHolder picks the layout from kind and binds it with DataBindingUtil.
 * onBindViewHolder fills the row and attaches an ItemClickAction that carries the adapter, the
 * position and the kind. Callers fill items directly, and nothing here calls a notify method, so
 * whoever changes the list must notify the adapter.
 */
package app.hobbies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractImageBinding
import app.ui.binding.ImageTextItemBinding
import app.ui.binding.InputBaseBinding
import functions.BinaryFunction
import com.bumptech.glide.Glide
import com.cyrivia.fluidmagic.R
import imageload.CacheMode
import listeners.LambdaClickListener
import com.cyrivia.fluidmagic.models.PresetModel

/**
 * Kind 0 expects HobbyItem items and HobbyViewHolder, kind 1 PresetModel items and
 * WallpaperViewHolder. A mismatch fails with ClassCastException.
 */
class PresetListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 from the context-only constructor and 1 from the one that takes an action, and it never
     * changes afterwards.
     */
    @JvmField
    val kind: Int

    @JvmField
    val context: Context

    /** The layout inflater for hobbies, the click callback for presets. */
    @JvmField
    val inflater: Any

    /**
     * Public and reassignable, and ItemClickAction indexes into it by the position captured at
     * bind time.
     */
    @JvmField
    var items: ArrayList<Any> = ArrayList()

    constructor(context: Context) : super() {
        kind = 0
        this.context = context
        // Cached here, although onCreateViewHolder builds its own inflater from the parent's
        // context.
        val layoutInflater = LayoutInflater.from(context)
        inflater = layoutInflater
        items = ArrayList()
    }

    constructor(context: Context, action: BinaryFunction<Any?, Any?, Any?>) : super() {
        kind = 1
        this.context = context
        // ItemClickAction later casts this back to BinaryFunction and calls it with the preset and
        // its position.
        inflater = action
        items = ArrayList()
    }

    override fun getItemCount(): Int {
        when (kind) {
            // The count is items.size in both modes.
            0 -> return items.size
            else -> return items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val hobbyHolder = holder as HobbyViewHolder
                val item = items[position] as HobbyItem
                // The hobby item becomes the binding's handler, so the row shows that item's
                // state.
                val binding = hobbyHolder.layoutFlexboxItemBinding as ImageTextItemBinding
                binding.setHandler(item)
                val layoutHobbies: View = hobbyHolder.layoutFlexboxItemBinding.layoutHobbies
                // Each bind installs a new listener that replaces the previous one, so a recycled
                // row reports its current position.
                layoutHobbies.setOnClickListener(LambdaClickListener(ItemClickAction(this, position, 0)))
            }

            else -> {
                val wallpaperHolder = holder as PresetImageViewHolder
                // Loads the preset's imageUrl with Glide into binding.image, using
                // CacheMode.ITEM_CACHE as the disk cache strategy.
                val request = Glide.with(context).load((items[position] as PresetModel).imageUrl)
                    .diskCacheStrategy(CacheMode.ITEM_CACHE)
                val binding = wallpaperHolder.binding
                request.into(binding.image)
                val root: View = binding.root
                // Kind 1 routes the click to the stored callback rather than toggling selection.
                root.setOnClickListener(LambdaClickListener(ItemClickAction(this, position, 1)))
            }
        }
    }

    /**
     * viewType is ignored and kind alone picks the layout. attachToRoot is false because
     * RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.bind<ViewDataBinding>(
                    layoutInflater.inflate(R.layout.layout_flexbox_category_item, parent, false),
                ) as InputBaseBinding
                return HobbyViewHolder(binding)
            }

            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.bind<ViewDataBinding>(
                    layoutInflater.inflate(R.layout.item_wallpaper_random, parent, false),
                ) as AbstractImageBinding
                return PresetImageViewHolder(binding)
            }
        }
    }
}
