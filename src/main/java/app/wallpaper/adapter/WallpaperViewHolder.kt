package app.wallpaper.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractPresetBinding

/** One preset row (item_wallpaper). */
class WallpaperViewHolder(val binding: AbstractPresetBinding) : RecyclerView.ViewHolder(binding.root)
