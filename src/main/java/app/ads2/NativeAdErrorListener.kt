/*
 * Handles clicks and load failures for native ads started by AdManager.loadNativeAdWithListener. A
 * click bumps the shared click count and logs an admob_ad_click event. A failure hides the view,
 * runs the callback and logs the error message, with no retry.
 */
package app.ads2

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import app.ads2.AdManager.clickCount
import app.ads2.AdManager.maxClicks
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrivia.ads.nativead.TemplateView
import functions.NullaryFunction

class NativeAdErrorListener(
  private val adIdRes: Int,

  private val context: Context,

  private val nativeView: TemplateView,
  private val onDone: NullaryFunction<*>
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

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    nativeView.visibility = GONE
    // Invoking onDone here lets a caller that waits on it go on even though no ad appeared.
    onDone.invoke()

    Log.d("qqqqqqq", "onAdFailedToLoad ")
    Log.d("qqqqqqq", "" + loadAdError.message)
  }
}
