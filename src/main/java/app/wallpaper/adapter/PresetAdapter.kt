package app.wallpaper.adapter

/** The preset grid adapter and its row holder under their other names. */
typealias PresetAdapter = WallpaperListAdapter
typealias PresetViewHolder = WallpaperViewHolder
