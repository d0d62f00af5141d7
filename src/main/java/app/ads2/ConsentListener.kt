package app.ads2

import android.app.Application
import android.util.Log
import app.ads2.AdManager.initAds
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.ump.FormError as ConsentFormError
import com.google.android.ump.UserMessagingPlatform.OnConsentFormDismissedListener as ConsentFormListener
import functions.NullaryFunction

class ConsentListener(
  private val consentInfo: zzj,
  private val application: Application,
  private val onConsentLoaded: NullaryFunction<*>
) : ConsentFormListener {
  override fun onConsentFormDismissed(formError: ConsentFormError?) {
    Log.w(
      "TAG",
      String.format(
        "%s: %s",
        formError?.errorCode,
        formError?.message
      )
    )


    // Ads start only when consent allows requests. A form error is logged but does not by itself
    // stop initialisation.
    if (consentInfo.canRequestAds()) {
      initAds(application, onConsentLoaded)
    }
  }
}
