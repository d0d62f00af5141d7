/** Stand-in for Google's User Messaging Platform ConsentInformation (no real SDK here). */
package com.google.android.ump

import android.app.Activity

/**
 * Unlike the public User Messaging Platform interface, this one declares no reset(), so consent
 * state cannot be cleared through it.
 */
interface ConsentInformation {
    val consentStatus: Int
    val isConsentFormAvailable: Boolean

    fun canRequestAds(): Boolean

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    )

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }
}
