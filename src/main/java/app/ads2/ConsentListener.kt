/*
 * Handles dismissal of the consent form: it logs any form error, then starts ads through
 * AdManager.initAds only when consent now allows ad requests.
 */
package app.ads2

import android.app.Application
import android.util.Log
import app.ads2.AdManager.initAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform.OnConsentFormDismissedListener
import functions.NullaryFunction

class ConsentListener(
  private val consentInfo: ConsentInformation,
  private val application: Application,
  private val onConsentLoaded: NullaryFunction<*>
) : OnConsentFormDismissedListener {
  override fun onConsentFormDismissed(formError: FormError?) {
    // formError is null on a clean dismissal, so the log then reads "null: null".
    Log.w(
      "TAG",
      String.format(
        "%s: %s",
        formError?.errorCode,
        formError?.message
      )
    )


    if (consentInfo.canRequestAds()) {
      initAds(application, onConsentLoaded)
    }
  }
}
