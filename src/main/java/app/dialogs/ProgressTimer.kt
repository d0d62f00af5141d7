/*
 * Over 4.5 s of 50 ms ticks, raises the loading dialog's progress by one per tick, to about 90; on
 * finish it sets 100, shows the completion text and got-it button and marks the dialog finished.
 */
package app.dialogs

import android.os.CountDownTimer
import com.cyrivia.fluidmagic.R
import extensions.visible
import kotlin.jvm.internal.Ref

class ProgressTimer(
    val counter: Ref.IntRef,
    val dialog: LoadingDialog
) :
    CountDownTimer(4500L, 50L) {
    override fun onFinish() {
        dialog.mBinding.progressBar.progress = 100
        dialog.mBinding.messageText.text = dialog.activity.getString(R.string.dialog_complete)
        dialog.mBinding.layoutBtnGotIt.visible()
        dialog.finished = true
    }

    override fun onTick(millisUntilFinished: Long) {
        counter.element++
        dialog.mBinding.progressBar.progress = counter.element
    }
}
