/** Stand-in for Google Mobile Ads' AdValue (no real SDK here): the value of one paid impression. */
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long) {
    companion object {
        const val PRECISION_UNKNOWN = 0
        const val PRECISION_ESTIMATED = 1
        const val PRECISION_PUBLISHER_PROVIDED = 2
        const val PRECISION_PRECISE = 3

        /** The value the stand-in reports for each impression: an estimate of one thousandth of a dollar. */
        internal fun impression() = AdValue(PRECISION_ESTIMATED, "USD", 1000L)
    }
}
