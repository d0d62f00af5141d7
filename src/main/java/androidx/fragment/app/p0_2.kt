package androidx.fragment.app

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** Back on a screen, by [mode]: 3 (Themes, the home screen) closes the app; others close the screen. */
class p0_2(private val activity: Activity, private val mode: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (mode) {
            3 -> activity.finishAffinity()
            else -> activity.finish()
        }
    }
}
