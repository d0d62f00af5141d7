/** Stand-in for Google Mobile Ads' RewardedInterstitialAd (no real SDK here): loads at once; the app only preloads it. */
package com.google.android.gms.ads.rewardedinterstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.loadFullScreen

/**
 * Unlike the real class, this stub cannot be shown or given callbacks.
 */
class RewardedInterstitialAd private constructor(val adUnitId: String) {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedInterstitialAdLoadCallback) =
            loadFullScreen(adUnitId, callback) { RewardedInterstitialAd(it) }
    }
}
