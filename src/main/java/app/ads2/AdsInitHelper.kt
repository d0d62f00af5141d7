/*
 * Resets the interstitial helper's flags and drops its references to any earlier screen and
 * listener.
 */
package app.ads2

import app.ads.AdAnalytics

/** Makes the interstitial helper ready for a new start of the app. */
object AdsInitHelper {
    fun initialize() {
        AdAnalytics.loadFailed = false
        AdAnalytics.pendingShow = false
        AdAnalytics.dismissListener = null
        AdAnalytics.currentActivity = null
    }
}
