package com.cyrivia.fluidmagic.databinding

// The names the wallpaper screens import for the bindings under app.ui.binding.

typealias ActivityWallpaperBinding = app.ui.binding.FluidPreviewBindingBase
typealias ActivityWallpaperLiveViewBinding = app.ui.binding.SetWallpaperBindingBase
