/*
 * Listens to the intro screen's native ad, which is always tied to one fixed ad unit resource. A
 * click counts toward AdManager's shared limit, may hide the view, and is reported to Firebase
 * Analytics with the unit's id, resource name and format. A failed load hides the view.
 */
package app.ads2

import android.content.Context
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import app.ads2.AdManager.clickCount
import app.ads2.AdManager.maxClicks
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.onboarding.IntroActivity

class IntroNativeAdListener(
  private val nativeView: TemplateView,
  activity: IntroActivity
) : AdListener() {

  private val context: Context = activity

  private val adIdRes = R.string.fluid_full_native_intro_id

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
    // The id and name are added only when both are non-empty, and the format key is always set, so
    // the event never goes out empty.
    if (ads_id != "" && resName != "") {
      bundle.putString("admob_ad_unit_id", ads_id)
      bundle.putString("admob_ad_unit_name", resName)
    }
    bundle.putString("admob_ad_format", "native")
    FirebaseAnalytics.getInstance(ctx)
      .logEvent("admob_ad_click", bundle)
  }

  override fun onAdFailedToLoad(adError: LoadAdError) {
    nativeView.visibility = GONE
  }

}
