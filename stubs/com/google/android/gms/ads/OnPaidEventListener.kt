/** Stand-in for Google Mobile Ads' OnPaidEventListener (no real SDK here). */
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
