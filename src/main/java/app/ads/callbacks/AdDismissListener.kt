/*
 * onAdLoaded has an empty default, so implementers must supply only the other two.
 */
package app.ads.callbacks

/**
 * A screen waiting on a full-screen ad: shows the loading overlay while one comes, and goes on
 * when it is dismissed (or was never shown).
 */
interface AdDismissListener {
    fun showLoadingAds()
    fun onAdDismissed()
    fun onAdLoaded() {}
}
