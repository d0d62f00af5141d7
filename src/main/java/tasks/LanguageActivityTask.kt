/*
 * Unlocks the language list in one pass: it sets a static flag, rebinds every row, then fades the
 * loading blur to transparent over 300 ms.
 */
package tasks

import app.language.ui.BlurHideAnimatorListener
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity

/** Once the language screen's ad has loaded or failed: the rows take clicks and the loading blur fades out. */
class LanguageActivityTask(val activity: LanguageActivity) {
    fun run() {
        // This is set before the rebind below, which reads it.
        LanguageActivity.isClickEnabled = true
        // The rows read the flag when bound, so they are bound again.
        activity.adapter?.notifyDataSetChanged()
        activity.binding.blurLoadingAds.animate().alpha(0f).setDuration(300L)
            .setListener(BlurHideAnimatorListener(activity))
    }
}
