package com.cyrivia.fluidmagic.ui.component.create_done

import app.ui.BaseActivity
import app.ui.binding.ActivityCreateDoneBinding
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.models.PresetModel

/**
 * Shown after a custom preset is saved ([presetModel], from KEY_PRESET_MODEL).
 */
class CreateDoneActivity : BaseActivity<ActivityCreateDoneBinding>() {
    var presetModel: PresetModel? = null

    override fun getLayoutId() = R.layout.activity_create_done

    override fun initView() {
        presetModel = intent.getParcelableExtra("KEY_PRESET_MODEL")
    }
}
