/** Stand-in for the Adjust SDK (no real SDK here): tracked events go to the log, nothing is sent. */
package com.adjust.sdk

import android.util.Log

object Adjust {
    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        Log.i("Adjust", "event ${event.eventToken}")
    }
}
