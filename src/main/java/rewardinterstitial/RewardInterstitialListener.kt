/*
 * Only logs the outcome of a rewarded interstitial load, and this class keeps no reference to the
 * loaded ad.
 */
package rewardinterstitial

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/** The preload of a rewarded interstitial, which the app never shows. */
class RewardInterstitialListener(private val application: Application) : RewardedInterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        // adUnitId shows in the log which unit loaded.
        Log.d("RewardInterstitial", "onAdLoaded: ${ad.adUnitId}")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("RewardInterstitial", "onAdFailedToLoad: ${adError.message}")
    }
}
