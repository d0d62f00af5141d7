/** Stand-in for Google Mobile Ads' AdView (no real SDK here): a banner that loads at once and shows a plain "Ad" panel of its size. */
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
        private set
    var adListener: AdListener? = null
    var onPaidEventListener: OnPaidEventListener? = null
    var responseInfo: ResponseInfo? = null
        private set
    private var destroyed = false

    /**
     * Settable again here, while the SDK allows setting the size only once.
     */
    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /** Ends the banner: its views go, and a load still under way shows nothing. */
    fun destroy() {
        destroyed = true
        removeAllViews()
    }

    fun loadAd(request: AdRequest) {
        postMain {
            if (destroyed) return@postMain
            // A missing size is reported as a failed load here, while the SDK's loadAd throws when
            // size or unit id is unset.
            val error = invalidRequest(adUnitId) ?: if (adSize == null) LoadAdError(1, "Invalid request: missing ad size.", AdError.DOMAIN, null) else null
            if (error != null) {
                adListener?.onAdFailedToLoad(error)
                return@postMain
            }
            responseInfo = ResponseInfo("stand-in:$adUnitId", null)
            removeAllViews()
            val size = adSize!!
            addView(TextView(context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32))
            }, LayoutParams(size.getWidthInPixels(context), size.getHeightInPixels(context)))
            adListener?.onAdLoaded()
            adListener?.onAdImpression()
            onPaidEventListener?.onPaidEvent(AdValue.impression())
        }
    }
}
