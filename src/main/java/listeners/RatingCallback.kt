/*
 * Saves IS_RATED as true in the default preferences whatever it is given, and the stars, mode and
 * flag do not change what it does.
 */
package listeners

import android.app.Activity
import android.preference.PreferenceManager

/**
 * What the rating dialog's "rate now" does with the stars given: the rating is remembered (IS_RATED), so the app
 * does not offer the dialog again. [mode] tells the callers apart; [flag] is the callers' third argument.
 */
class RatingCallback(val mode: Int, val activity: Activity, val flag: Boolean) : (Any?) -> Unit {
    override fun invoke(stars: Any?) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("IS_RATED", true).apply()
    }
}
