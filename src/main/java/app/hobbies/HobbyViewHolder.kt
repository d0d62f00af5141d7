package app.hobbies

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractImageBinding
import app.ui.binding.InputBaseBinding

/** A hobby chip row of PresetListAdapter (kind 0). */
class HobbyViewHolder(val layoutFlexboxItemBinding: InputBaseBinding) : RecyclerView.ViewHolder(layoutFlexboxItemBinding.root)

/** A suggested preset's thumbnail row of PresetListAdapter (kind 1). */
class PresetImageViewHolder(val binding: AbstractImageBinding) : RecyclerView.ViewHolder(binding.root)
