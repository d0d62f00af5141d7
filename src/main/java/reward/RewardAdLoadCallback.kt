package reward

import android.content.Context
import android.util.Log
import com.facebook.appevents.h_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** Keeps the loaded rewarded ad in h_2 for the next show; [type] tells the callers apart. */
class RewardAdLoadCallback(private val context: Context, private val type: Int) : RewardedAdLoadCallback() {
    init {
        h_2.d = true
    }

    override fun onAdLoaded(ad: RewardedAd) {
        h_2.b = ad
        h_2.d = false
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("RewardAdLoadCallback", "onAdFailedToLoad $type: ${adError.message}")
        h_2.b = null
        h_2.d = false
    }
}
