/** Part of the Google Mobile Ads stand-in (no real SDK here): how every full-screen ad shows. */
package com.google.android.gms.ads

/**
 * Shows a full-screen ad once, calling back in the SDK's order: shown, impression and paid event,
 * [onShown] (a rewarded ad grants its reward there), then dismissed, each on the main looper. A
 * second show fails to show.
 */
internal class FullScreenShow(private val adUnitId: String) {
    private var shown = false
    val responseInfo = ResponseInfo("stand-in:$adUnitId", null)

    fun show(callback: () -> FullScreenContentCallback?, paid: () -> OnPaidEventListener?, onShown: () -> Unit = {}) {
        postMain {
            if (shown) {
                callback()?.onAdFailedToShowFullScreenContent(AdError(3, "The ad has already been shown.", AdError.DOMAIN))
                return@postMain
            }
            shown = true
            callback()?.onAdShowedFullScreenContent()
            callback()?.onAdImpression()
            paid()?.onPaidEvent(AdValue.impression())
            onShown()
            postMain { callback()?.onAdDismissedFullScreenContent() }
        }
    }
}

/** Answers a load of [adUnitId] on the main looper: the ad [make] builds, or the SDK's error for a blank id. */
internal fun <T> loadFullScreen(adUnitId: String?, callback: AdLoadCallback<T>, make: (String) -> T) {
    postMain {
        val error = invalidRequest(adUnitId)
        // Any non-blank id loads in this stub, whatever the request; the real SDK can also fail,
        // as with no fill or a network error.
        if (error != null) callback.onAdFailedToLoad(error) else callback.onAdLoaded(make(adUnitId!!))
    }
}
