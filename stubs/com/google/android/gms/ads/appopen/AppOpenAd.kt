/** Stand-in for Google Mobile Ads' AppOpenAd (no real SDK here): loads at once and shows by calling the app's callbacks. */
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.FullScreenShow
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.loadFullScreen

class AppOpenAd private constructor(val adUnitId: String) {
    private val showing = FullScreenShow(adUnitId)
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    val responseInfo: ResponseInfo get() = showing.responseInfo

    /**
     * The activity is ignored and nothing is drawn; the real SDK presents the ad from that
     * activity.
     */
    fun show(activity: Activity) = showing.show({ fullScreenContentCallback }, { onPaidEventListener })

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1
        const val APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            loadFullScreen(adUnitId, callback) { AppOpenAd(it) }

        /** The older form with an orientation, which the stand-in does not need. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, orientation: Int, callback: AppOpenAdLoadCallback) =
            load(context, adUnitId, request, callback)
    }
}
