/*
 * Hides the activity's `blurLoadingAds` view when an animation ends or is cancelled, so the
 * overlay goes away either way. Start and repeat events are ignored.
 */
package app.language.ui

import android.animation.Animator
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity
import extensions.gone

class BlurHideAnimatorListener(val activity: LanguageActivity) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        activity.binding.blurLoadingAds.gone()
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.blurLoadingAds.gone()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
