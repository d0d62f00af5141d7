/*
 * Keeps the interstitial state in one process-wide object. The load calls hand their results to
 * load callbacks, which fill interstitialAd or splashInterstitialAd, and showAd then uses
 * interstitialAd. The screen given to showAd is kept in dismissListener and currentActivity, so
 * the full-screen callback can resume it after dismissal. Clicks and revenue go to Firebase
 * Analytics or the log, with micros converted to currency units.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.ads.callbacks.AdDismissListener
import app.ads.callbacks.FullScreenAdCallback
import app.ads.callbacks.SplashAdLoadCallback
import app.ads.callbacks.SplashAdLoader
import app.ads.revenue.AdRevenueListener
import app.ads2.AdManager
import billing.BillingHelper
import com.cyrivia.fluidmagic.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The interstitial helper: loads the splash and regular interstitials, shows one before a
 * navigation and then tells the screen's [AdDismissListener], which goes on; and logs the ads'
 * clicks and revenue.
 */
object AdAnalytics {
    var interstitialAd: InterstitialAd? = null
    var splashInterstitialAd: InterstitialAd? = null
    var dismissListener: AdDismissListener? = null
    var currentActivity: Activity? = null
    /**
     * pendingShow and loadFailed are reset by AdsInitHelper on a new start, and loadSplashAd also
     * clears loadFailed before each splash request.
     */
    var pendingShow = false
    var loadFailed = false

    /** Loads a regular interstitial; SplashAdLoadCallback keeps it, or shows it when a show waits. */
    fun loadInterstitial(adIdRes: Int, context: Context) {
        InterstitialAd.load(context, context.getString(adIdRes), AdRequest.Builder().build(), SplashAdLoadCallback(adIdRes, context))
    }

    /** Loads the splash interstitial, which SplashAdLoader shows as soon as it comes. */
    fun loadSplashAd(adIdRes: Int, activity: Activity, context: Context, listener: AdDismissListener) {
        // Cleared before the request so that a failure from an earlier splash load does not carry
        // over.
        loadFailed = false
        InterstitialAd.load(context, context.getString(adIdRes), AdRequest.Builder().build(), SplashAdLoader(adIdRes, activity, context, listener))
    }

    /**
     * Shows the loaded interstitial, and the listener goes on when it is dismissed. With none
     * loaded, ads off, the click cap reached or a premium user, the listener goes on at once (and
     * an ad is loaded for the next time).
     */
    fun showAd(activity: Activity, listener: AdDismissListener) {
        val ad = interstitialAd
        if (ad == null || !AdManager.interEnabled || AdManager.clickCount >= AdManager.maxClicks || BillingHelper.isPremium()) {
            // A reload is requested only when nothing is loaded and the user is not premium. An ad
            // that is loaded but held back by the switch or the click cap is kept for later.
            if (ad == null && !BillingHelper.isPremium()) loadInterstitial(R.string.fluid_inters_id, activity)
            listener.onAdDismissed()
            return
        }
        // Stored before show so the full-screen callback can reach the waiting screen when the ad
        // closes.
        dismissListener = listener
        currentActivity = activity
        listener.showLoadingAds()
        // Both callbacks are attached before show, so no paid event or dismissal is missed.
        ad.onPaidEventListener = AdRevenueListener(activity, 4)
        ad.fullScreenContentCallback = FullScreenAdCallback(activity, 0)
        ad.show(activity)
    }

    fun logClick(context: Context, format: String) {
        FirebaseAnalytics.getInstance(context).logEvent("ad_click", Bundle().apply { putString("ad_format", format) })
    }

    @JvmStatic
    fun logRevenue(valueMicros: Long, currencyCode: String) {
        // Micros are divided by one million, so 1250000 logs as 1.25 followed by the currency
        // code.
        Log.i("AdAnalytics", "revenue ${valueMicros / 1_000_000.0} $currencyCode")
    }

    @JvmStatic
    fun logPaidEvent(context: Context, adValue: AdValue, format: String) {
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", Bundle().apply {
            putDouble("value", adValue.valueMicros / 1_000_000.0)
            putString("currency", adValue.currencyCode)
            // precision is the AdValue precision type code, passed through unchanged.
            putInt("precision", adValue.precisionType)
            putString("ad_format", format)
        })
    }
}
