/** Stand-in for Google Mobile Ads' AdError (no real SDK here): code, message and domain of a failure. */
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"

    companion object {
        const val DOMAIN = "com.google.android.gms.ads"
    }
}
