package com.cyrivia.fluidmagic.ui.component.wallpaper.custom

import androidx.databinding.ViewDataBinding
import app.ui.BaseActivity
import com.cyrivia.fluidmagic.R

/** The start of a new custom wallpaper (My design's add button); bare: it shows its layout. */
class CustomWallpaperActivity : BaseActivity<ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_custom_wallpaper
}
