/*
 * Tracks one app-open ad through AppOpenManager's shared fields. Showing sets the manager's
 * showing flag. Dismissal and a failed show both end in finish, which lowers the flag and drops
 * the ad before it notifies the back listener. Only dismissal also records the shown time and
 * resets the ad slot, and clicks are counted on AdManager.
 */
package ads.open

import app.ads2.AdManager
import com.cyrivia.ads.open.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** The shown welcome-back ad: marks it on screen, and once it closes (or fails to show) drops it and tells the back listener. */
class AppOpenFullScreenCallback(private val manager: AppOpenManager, private val type: Int) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        manager.isShowingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        // The time is stored in whole seconds, so 1700000000500 ms becomes 1700000000.
        AdManager.lastShownTime = System.currentTimeMillis() / 1000
        AdManager.adSlot = 0
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = finish()

    override fun onAdClicked() {
        AdManager.clickCount++
    }

    private fun finish() {
        manager.isShowingAd = false
        manager.appOpenAd = null
        manager.backListener?.onFinished()
    }
}
