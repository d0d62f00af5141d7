/*
 * Loads the splash interstitial, shows it as soon as it arrives, and reports the end of the splash
 * through an AdDismissListener. A failed load on fluid_inters_splash_id_1 retries through
 * AdAnalytics.loadSplashAd with fluid_inters_splash_id, and a failure on that id calls the
 * listener directly. On success the ad goes into AdAnalytics.splashInterstitialAd and gets a type
 * 1 FullScreenAdCallback. showSplashAds then decides whether to show it or go straight to
 * dismissal.
 */
package app.ads.callbacks

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cyrivia.fluidmagic.R
import app.ads.revenue.AdRevenueListener
import app.ads2.AdManager
import app.ads2.AdPaidEventListener
import app.ads.AdAnalytics

class SplashAdLoader(
    val adId: Int,
    private val activity: Activity,
    private val context: Context,
    private val listener: AdDismissListener,
) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("1111122221", "onAdFailedToLoad " + adError.message)
        AdAnalytics.splashInterstitialAd = null
        AdAnalytics.loadFailed = true

        if (adId == R.string.fluid_inters_splash_id) {
            Log.d("1111122221", "onAdFailedToLoad splash_id: " + adError.message)
            listener.onAdDismissed()
        }
        if (adId == R.string.fluid_inters_splash_id_1) {
            Log.d("1111122221", "onAdFailedToLoad splash_id_1: " + adError.message)
            AdAnalytics.loadSplashAd(R.string.fluid_inters_splash_id, activity, context, listener)
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("1111122221", "onAdLoaded inter")
        AdAnalytics.splashInterstitialAd = interstitialAd
        // A revenue listener and content callback are set here and set again in showSplashAds with
        // AdPaidEventListener and the activity, so the later assignment is the one in force when
        // the ad shows.
        interstitialAd.onPaidEventListener = AdRevenueListener(context, 5)
        AdAnalytics.splashInterstitialAd?.fullScreenContentCallback =
            FullScreenAdCallback(context, 1)

        showSplashAds(activity, listener)
    }

    /**
     * Shows the ad only when loadFailed is false, bannerEnabled is true and BillingHelper reports
     * no pending purchases; each of the three failed checks restores rewardEnabled and calls the
     * dismiss listener so the splash can move on.
     */
    private fun showSplashAds(activity: Activity, listener: AdDismissListener) {

        Log.d("1111122221", "showSplashAds")
        AdAnalytics.dismissListener = listener

        // loadFailed is a shared flag that the failure path of either loader sets; while it is
        // true the ad is skipped and the listener is called.
        if (!AdAnalytics.loadFailed) {
            if (AdManager.bannerEnabled) {
                if (!billing.BillingHelper.hasPendingPurchases()) {
                    if (AdAnalytics.splashInterstitialAd != null) {
                        AdAnalytics.splashInterstitialAd?.onPaidEventListener =
                            AdPaidEventListener(activity, 3)
                        AdAnalytics.splashInterstitialAd?.fullScreenContentCallback =
                            FullScreenAdCallback(activity, 1)
                        // currentActivity is stored so that FullScreenAdCallback can reload the
                        // next interstitial against it after dismissal.
                        AdAnalytics.currentActivity = activity
                        AdAnalytics.splashInterstitialAd?.show(activity)
                    } else {
                        // With no stored ad the show is deferred: pendingShow plus currentActivity
                        // let a later onAdLoaded in SplashAdLoadCallback display the interstitial.
                        AdAnalytics.pendingShow = true
                        AdAnalytics.currentActivity = activity
                    }
                } else {
                    AdManager.rewardEnabled = true
                    AdAnalytics.dismissListener?.onAdDismissed()
                }
            } else {
                AdManager.rewardEnabled = true
                AdAnalytics.dismissListener?.onAdDismissed()
            }
        } else {
            AdManager.rewardEnabled = true
            AdAnalytics.dismissListener?.onAdDismissed()
        }
    }
}
