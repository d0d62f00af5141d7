/*
 * Copies the open-ad flag into the interstitial switch when the app stops, and re-arms that flag
 * when it starts again.
 */
package adconfig

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdManager
import flags.AppFlags

/**
 * Once the app goes to the background, the welcome-back ad may show on its return, unless it left for the system
 * wallpaper picker (AppFlags.showOpenAd cleared): that one return shows none.
 */
class AdLifecycleObserver : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        AdManager.interstitialEnabled = AppFlags.showOpenAd
    }

    override fun onStart(owner: LifecycleOwner) {
        // This runs after onStop has read the flag, so clearing it affects only the return that
        // follows.
        AppFlags.showOpenAd = true
    }
}
