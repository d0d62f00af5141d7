/** Stand-in for the consent information of Google's User Messaging Platform (no real SDK here), kept in the app's preferences. */
package com.google.android.gms.internal.consent_sdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.ConsentRequestParameters

/**
 * The status from the last update stays on the device. An update finds consent required only for
 * a debug geography in the EEA (no consent server here); otherwise it is not required.
 */
class zzj(context: Context) : ConsentInformation {
    private val prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE)

    override val consentStatus: Int get() = prefs.getInt("status", ConsentStatus.UNKNOWN)

    override val isConsentFormAvailable: Boolean get() = consentStatus == ConsentStatus.REQUIRED

    override fun canRequestAds(): Boolean =
        consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED

    override fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
    ) {
        Handler(Looper.getMainLooper()).post {
            // Debug geography counts here on any device and the test ids go unchecked; the real
            // SDK honours it only on listed test devices.
            val eea = params.consentDebugSettings?.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
            if (!eea) store(ConsentStatus.NOT_REQUIRED)
            else if (consentStatus != ConsentStatus.OBTAINED) store(ConsentStatus.REQUIRED)
            // onFailure is never called in this stub.
            onSuccess.onConsentInfoUpdateSuccess()
        }
    }

    fun store(status: Int) {
        prefs.edit().putInt("status", status).apply()
    }
}
