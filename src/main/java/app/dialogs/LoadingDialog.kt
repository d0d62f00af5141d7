/*
 * Shows a loading dialog that cannot be cancelled, loads a native ad into it and starts a
 * ProgressTimer that fills the progress bar; when the timer ends it shows the got-it button and
 * sets finished, and that button dismisses the dialog.
 */
package app.dialogs

import android.app.Activity
import android.content.DialogInterface
import app.ads2.AdManager
import app.ui.BaseDialog
import app.ui.binding.AbstractProgressBinding
import com.facebook.internal.RemoteConfig
import com.cyrivia.fluidmagic.R
import extensions.setOnSingleClickListener
import kotlin.jvm.internal.Ref

class LoadingDialog(val activity: Activity) : BaseDialog<AbstractProgressBinding>(activity) {
    var finished = false
    override fun getLayoutId(): Int = R.layout.dialog_loading_preset

    override fun initViews() {
        AdManager.loadNativeAdDefault(
            activity,
            mBinding.myTemplate,
            R.string.fluid_native_dialog_loading_id,
            RemoteConfig.isShowNativeLoadingDialog
        )
        mBinding.btnGotIt.isClickable = false
        setCancelable(false)
        // The timer gets a fresh counter at zero and adds one to it per tick.
        ProgressTimer(Ref.IntRef(), this).start()
    }

    override fun setupData() {
        mBinding.btnGotIt.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(listener)
    }
}
