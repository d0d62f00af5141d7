/*
 * Serves as the ad listener that AdManager.loadNativeAd attaches. Clicks count toward the shared
 * limit and are logged to Firebase Analytics like the other native listeners. A failed first
 * language unit restarts loadNativeAd on that unit's second unit; any other failure runs the
 * callback and hides the view.
 */
package app.ads2

import android.content.Context
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import app.ads2.AdManager.clickCount
import app.ads2.AdManager.loadNativeAd
import app.ads2.AdManager.maxClicks
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.fluidmagic.R
import defaults.DefaultCallbacks
import functions.NullaryFunction

class NativeAdRetryListener(
  private val adIdRes: Int,
  private val context: Context,
  private val nativeView: TemplateView,
  private val onDone: NullaryFunction<*>,
  private val retryOnFail: Boolean
) : AdListener() {


  override fun onAdClicked() {
    super.onAdClicked()

    clickCount++
    // Hide the ad once the click limit is reached
    nativeView.visibility = if (maxClicks - clickCount > 0) VISIBLE else GONE
    val ctx = context
    val resName: String? =
      ctx.resources.getResourceEntryName(adIdRes)
    val ads_id: String = ctx.getString(adIdRes)
    val bundle = Bundle()
    if (ads_id != "" && resName != "") {
      bundle.putString("admob_ad_unit_id", ads_id)
      bundle.putString("admob_ad_unit_name", resName)
    }
    bundle.putString("admob_ad_format", "native")
    FirebaseAnalytics.getInstance(ctx)
      .logEvent("admob_ad_click", bundle)
  }

  // The first language ad units fall back to their second unit before giving up
  override fun onAdFailedToLoad(adError: LoadAdError) {


    when (adIdRes) {
      // The retry builds a fresh listener for the second unit, whose id matches no branch here, so
      // each chain retries at most once.
      R.string.fluid_native_language_id_1_1 -> {
        loadNativeAd(
          R.string.fluid_native_language_id_1_2,
          context,
          nativeView,
          onDone,
          retryOnFail
        )
      }

      // This chain replaces the caller's onDone with DefaultCallbacks.onLanguageFallbackDone, so
      // the second attempt does not run the original callback.
      R.string.fluid_native_language_id_2_1 -> {
        loadNativeAd(
          R.string.fluid_native_language_id_2_2,
          context,
          nativeView,
          DefaultCallbacks.onLanguageFallbackDone,
          retryOnFail
        )
      }

      else -> {
        onDone.invoke()
        nativeView.visibility = GONE

      }
    }
  }
}
