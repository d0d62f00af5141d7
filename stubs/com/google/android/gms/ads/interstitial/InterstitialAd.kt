/** Stand-in for Google Mobile Ads' InterstitialAd (no real SDK here): loads at once and shows by calling the app's callbacks. */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.FullScreenShow
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.loadFullScreen

class InterstitialAd private constructor(val adUnitId: String) {
    private val showing = FullScreenShow(adUnitId)
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    val responseInfo: ResponseInfo get() = showing.responseInfo

    /**
     * The activity is ignored and nothing is drawn, unlike the real SDK, which presents the ad
     * from it.
     */
    fun show(activity: Activity) = showing.show({ fullScreenContentCallback }, { onPaidEventListener })

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            loadFullScreen(adUnitId, callback) { InterstitialAd(it) }
    }
}
