/** Stand-in for Google Mobile Ads' AdLoader (no real SDK here): loads one native ad at once, its assets made from the ad unit. */
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val adUnitId: String,
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    /**
     * The request is ignored and the same fixed ad always loads, unlike the SDK.
     */
    fun loadAd(request: AdRequest) {
        postMain {
            val error = invalidRequest(adUnitId)
            if (error != null) {
                adListener?.onAdFailedToLoad(error)
                return@postMain
            }
            val ad = NativeAd("Sample ad", "An ad for unit $adUnitId", "Open", "Stand-in advertiser", null, 4.5,
                NativeAd.Image(ColorDrawable(Color.rgb(0xFF, 0x98, 0x00))))
            ad.responseInfo = ResponseInfo("stand-in:$adUnitId", null)
            onLoaded?.onNativeAdLoaded(ad)
            adListener?.onAdLoaded()
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { onLoaded = listener }

        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }

        /**
         * Options are dropped, while the SDK applies them.
         */
        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun build() = AdLoader(adUnitId, onLoaded, adListener)
    }
}
