package listeners

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager

/**
 * What the rating dialog does with the stars given: the rating is remembered (IS_RATED), four or
 * five stars open the store page, and [finishAfter] closes [activity]. [mode] 0 is the only one.
 */
class RatingCallback(val mode: Int, val activity: Activity, val finishAfter: Boolean) : (Float) -> Unit {
    override fun invoke(stars: Float) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("IS_RATED", true).apply()
        if (stars >= 4f) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        if (finishAfter) activity.finish()
    }
}
