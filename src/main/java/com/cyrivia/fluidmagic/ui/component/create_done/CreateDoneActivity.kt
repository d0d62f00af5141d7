package com.cyrivia.fluidmagic.ui.component.create_done

import androidx.databinding.ViewDataBinding
import app.ui.BaseActivity
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.models.PresetModel

/** The screen after a custom preset is saved; bare: it shows its layout and holds the saved [presetModel]. */
class CreateDoneActivity : BaseActivity<ViewDataBinding>() {
    var presetModel: PresetModel? = null

    override fun getLayoutId(): Int = R.layout.activity_create_done
}
