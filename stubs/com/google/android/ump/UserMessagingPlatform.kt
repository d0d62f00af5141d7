/** Stand-in for Google's User Messaging Platform (no real SDK here): consent information kept on the device, and a form that closes at once. */
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.consent_sdk.zzj

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = zzj(context.applicationContext)

    /** Shows the consent form when consent is required (the user answers at once), then tells [listener]. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post {
            val info = zzj(activity.applicationContext)
            // No form is drawn: consent is stored as obtained at once, where the real platform
            // waits for the user's choice.
            if (info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) info.store(ConsentInformation.ConsentStatus.OBTAINED)
            listener.onConsentFormDismissed(null)
        }
    }

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
