/*
 * Binds a fixed preset list to item_wallpaper_custom rows. Each row's click goes through
 * PresetSelectLambda with the adapter, the position and the item, and selectedPosition decides
 * which row shows the apply icon when bound.
 */
package app.selection

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.fluidmagic.models.PremiumState
import com.cyrivia.fluidmagic.models.PresetModel
import app.ui.binding.AbstractPresetItemBinding
import app.wallpaper.adapter.PresetSelectLambda
import com.bumptech.glide.Glide
import com.cyrivia.fluidmagic.R

/**
 * The effects to start a custom wallpaper from (item_wallpaper_custom): a tap marks the row at
 * [selectedPosition] and reports its name, position and premium state to [onPresetSelected].
 */
class PresetSelectAdapter(
    val context: Context,
    val presets: List<PresetModel>,
    val onPresetSelected: (String, Int, PremiumState) -> Unit,
) : RecyclerView.Adapter<PresetSelectAdapter.Holder>() {
    /**
     * -1 means no row is selected, so no apply icon shows until the first tap.
     */
    var selectedPosition = -1

    class Holder(val binding: AbstractPresetItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = presets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_wallpaper_custom, parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = presets[position]
        with(holder.binding) {
            presetName.text = item.name
            // A nonzero imageRes takes precedence over imageUrl, and 0 means there is no bundled
            // drawable.
            Glide.with(context).load(if (item.imageRes != 0) item.imageRes else item.imageUrl).into(presetImage)
            // Only LOCKED shows the premium badge; every other state hides it.
            premiumIcon.visibility = if (item.premiumState == PremiumState.LOCKED) View.VISIBLE else View.GONE
            // Every bind sets the icon again, so a recycled row that was last bound at the
            // selected position is reset.
            applyIcon.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            // A new listener is set on every bind, holding the position at bind time.
            root.setOnClickListener(PresetSelectLambda(this@PresetSelectAdapter, position, item))
        }
    }
}
