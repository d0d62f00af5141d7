/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener (no real SDK here). */
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
