/** Stand-in for Google Mobile Ads' MobileAds (no real SDK here): initialises at once and reports no mediation adapters. */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        postMain {
            isInitialized = true
            // The adapter map is always empty in this stub; the real SDK lists the status of each
            // adapter it started.
            listener.onInitializationComplete(InitializationStatus(emptyMap()))
        }
    }
}

/** Runs [block] on the main looper, as the SDK delivers its callbacks. */
internal fun postMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/** The error a load of a blank ad unit id gets, as the SDK answers an invalid request. */
internal fun invalidRequest(adUnitId: String?): LoadAdError? =
    if (adUnitId.isNullOrBlank()) LoadAdError(1, "Invalid request: missing ad unit id.", AdError.DOMAIN, null) else null
