/*
 * Takes over back presses for the screen from the moment it is created, because the callback
 * starts enabled, and branches on the mode it was given.
 */
package androidx.fragment.app

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity

/**
 * Back on a screen, by [mode]: 2 leaves the premium screen as its close button does; 3 (Themes, the home screen)
 * closes the app; others close the screen.
 */
class BackPressCallback(private val activity: Activity, private val mode: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (mode) {
            // Mode 2 casts the activity to PremiumActivity, so any other activity in this mode
            // throws ClassCastException.
            2 -> (activity as PremiumActivity).navigateAfterPremium()
            3 -> activity.finishAffinity()
            else -> activity.finish()
        }
    }
}
