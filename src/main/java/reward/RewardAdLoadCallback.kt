/*
 * Tracks one rewarded ad load in RewardAdManager. Creating the callback marks a load as pending,
 * and either outcome clears that mark, either storing the new ad or dropping any old one.
 */
package reward

import android.content.Context
import android.util.Log
import com.facebook.appevents.RewardAdManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** Keeps the loaded rewarded ad in RewardAdManager for the next show; [type] tells the callers apart. */
class RewardAdLoadCallback(private val context: Context, private val type: Int) : RewardedAdLoadCallback() {
    init {
        // This is set at construction, before the load request is even made, so show sees the load
        // as pending immediately.
        RewardAdManager.isLoading = true
    }

    override fun onAdLoaded(ad: RewardedAd) {
        RewardAdManager.rewardedAd = ad
        RewardAdManager.isLoading = false
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("RewardAdLoadCallback", "onAdFailedToLoad $type: ${adError.message}")
        RewardAdManager.rewardedAd = null
        RewardAdManager.isLoading = false
    }
}
