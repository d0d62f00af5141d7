/*
 * Passes the splash screen in three roles to the splash ad load: as the activity that shows the
 * ad, as the context and as the dismiss listener.
 */
package app.ads.callbacks

import app.ads.AdAnalytics
import com.cyrivia.fluidmagic.R
import app.ui.BaseSplashActivity
import functions.NullaryFunction

/** Run once the ads have started: loads the splash interstitial, and the splash goes on when it is dismissed. */
class AdDismissCallback(private val splash: BaseSplashActivity) : NullaryFunction<Unit> {
    override fun invoke() {
        AdAnalytics.loadSplashAd(R.string.fluid_inters_splash_id_1, splash, splash, splash)
    }
}
