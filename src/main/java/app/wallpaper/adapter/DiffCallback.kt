/*
 * Lets DiffUtil compare presets: items count as the same only when fully equal, while contents
 * count as unchanged whenever names match.
 */
package app.wallpaper.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cyrivia.fluidmagic.models.PresetModel

class DiffCallback : DiffUtil.ItemCallback<PresetModel>() {
    override fun areItemsTheSame(oldItem: PresetModel, newItem: PresetModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PresetModel, newItem: PresetModel): Boolean {
        return oldItem.name == newItem.name
    }
}
