package com.cyrivia.fluidmagic.ui.component.custom_themes

import androidx.databinding.ViewDataBinding
import app.ui.BaseActivity
import com.cyrivia.fluidmagic.R

/** The list of saved presets; bare: it shows its layout. */
class CustomThemesActivity : BaseActivity<ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_custom_themes
}
