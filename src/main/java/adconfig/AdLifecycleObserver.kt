package adconfig

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdManager

/** Once the app goes to the background, the welcome-back ad may show on its return. */
class AdLifecycleObserver : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        AdManager.interstitialEnabled = true
    }
}
