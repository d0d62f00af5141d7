package extensions

import android.view.View

/** Hides a view (the language screen hides its loading blur through this). */
object ViewClickHelper {
    @JvmStatic
    fun hide(view: View) = view.gone()
}
