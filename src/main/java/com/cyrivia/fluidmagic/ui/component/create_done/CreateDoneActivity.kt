/*
 * Reads a PresetModel from the launching intent and listens for the broadcast the wallpaper
 * service sends once it is applied. A tap on the root hands the preset to PresetActionLambda. The
 * receiver is registered in initView and unregistered in onDestroy.
 */
package com.cyrivia.fluidmagic.ui.component.create_done

import android.content.IntentFilter
import app.MultiBroadcastReceiver
import app.dialogs.SuccessDialog
import app.ui.BaseActivity
import app.ui.binding.ActivityCreateDoneBinding
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.models.PresetModel
import extensions.setOnSingleClickListener
import jalrinia.PresetActionLambda
import receivers.ReceiverCompat

/**
 * Shown after a custom preset is saved ([presetModel], from KEY_PRESET_MODEL): a tap opens the
 * preset in the live view; once it is set as the wallpaper, [successDialog] shows.
 */
class CreateDoneActivity : BaseActivity<ActivityCreateDoneBinding>() {
    var presetModel: PresetModel? = null
    val successDialog = SuccessDialog()
    private val appliedReceiver = MultiBroadcastReceiver(this, 8)

    override fun getLayoutId() = R.layout.activity_create_done

    override fun initView() {
        // null when the extra is missing, and the tap handler then does nothing.
        presetModel = intent.getParcelableExtra("KEY_PRESET_MODEL")
        ReceiverCompat.register(this, appliedReceiver, IntentFilter("action_destroy_wallpaper_service"))
    }

    override fun setupListeners() {
        // The preset goes to PresetActionLambda together with 0 as its second argument.
        binding.root.setOnSingleClickListener { presetModel?.let { PresetActionLambda(this, 1).invoke(it, 0) } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the receiver does not outlive the activity.
        unregisterReceiver(appliedReceiver)
    }
}
