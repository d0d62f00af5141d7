/*
 * Receives the result of an interstitial load and, when a show is waiting, displays the ad at
 * once. Loads are told apart by adId. While a listener is set and pendingShow is true, a failure
 * on fluid_inters_splash_id_1 falls back to a new load on fluid_inters_splash_id. A failure on
 * fluid_inters_splash_id ends the wait through dismissListener. On success the ad is stored in
 * AdAnalytics.interstitialAd.
 */
package app.ads.callbacks

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cyrivia.fluidmagic.R
import app.ads.revenue.AdRevenueListener
import app.ads.AdAnalytics

class SplashAdLoadCallback(private val adId: Int, private val context: Context) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d(
            "1111122221",
            "onAdFailedToLoad " + AdAnalytics.dismissListener + " " + AdAnalytics.pendingShow + " " + adError.message
        )
        AdAnalytics.interstitialAd = null
        AdAnalytics.loadFailed = true

        // With no listener registered or pendingShow false, a failure only resets the ad and sets
        // loadFailed, so a background preload fails without further action.
        if (AdAnalytics.dismissListener != null) {
            if (AdAnalytics.pendingShow && adId == R.string.fluid_inters_splash_id) {
                Log.d("1111122221", "onAdFailedToLoad splash_id: " + adError.message)
                AdAnalytics.dismissListener?.onAdDismissed()
            }
            if (AdAnalytics.pendingShow && adId == R.string.fluid_inters_splash_id_1) {
                Log.d("1111122221", "onAdFailedToLoad splash_id_1: " + adError.message)
                AdAnalytics.loadInterstitial(R.string.fluid_inters_splash_id, context)
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("1111122221", "onAdLoaded inter" + (AdAnalytics.currentActivity != null).toString())
        AdAnalytics.interstitialAd = interstitialAd
        // The ad is shown only if a show was requested and an activity is available; otherwise it
        // stays stored for a later show. pendingShow is cleared first so the request is used up
        // once.
        if (AdAnalytics.pendingShow && AdAnalytics.currentActivity != null) {
            AdAnalytics.pendingShow = false
            interstitialAd.onPaidEventListener = AdRevenueListener(context, 4)
            AdAnalytics.interstitialAd?.fullScreenContentCallback =
                FullScreenAdCallback(context, 0)
            AdAnalytics.interstitialAd?.show(
                AdAnalytics.currentActivity!!
            )
        }
    }
}
