/*
 * Drives a banner's visibility from its load and click events and shares AdManager's click
 * counters with the native ad listeners. adType changes only the analytics label on a click; both
 * load outcomes behave the same for every type.
 */
package app.ads2

import app.ads.AdAnalytics
import android.app.Activity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import app.ads2.AdManager.clickCount
import app.ads2.AdManager.maxClicks
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
  private val adView: AdView,
  private val container: FrameLayout,
  private val loaderView: LoaderTextView,
  private val activity: Activity,
  private val adType: Int,
) : AdListener() {

  override fun onAdClicked() {
    // Type 0 is logged as "banner" and any other type as "collapsible_banner", while every click
    // counts toward the shared limit.
    when (adType) {
      0 -> {
        super.onAdClicked()
        clickCount++
        // Hide the banner once the click limit is reached
        adView.visibility = if (maxClicks - clickCount > 0) VISIBLE else GONE
        AdAnalytics.logClick(activity, "banner")
      }

      else -> {
        super.onAdClicked()
        clickCount++
        adView.visibility = if (maxClicks - clickCount > 0) VISIBLE else GONE
        AdAnalytics.logClick(activity, "collapsible_banner")
      }
    }


  }

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    when (adType) {
      0 -> {
        adView.visibility = GONE
        container.visibility = GONE
      }

      else -> {
        adView.visibility = GONE
        container.visibility = GONE
      }
    }
  }

  override fun onAdLoaded() {
    when (adType) {
      0 -> {
        adView.visibility = VISIBLE
        // Removing the loader placeholder leaves only the ad in the container. The ad is then
        // hidden again if earlier clicks, from any ad, already reached maxClicks.
        container.removeView(loaderView)
        adView.visibility = if (maxClicks - clickCount > 0) VISIBLE else GONE
      }

      else -> {
        adView.visibility = VISIBLE
        container.removeView(loaderView)
        adView.visibility = if (maxClicks - clickCount > 0) VISIBLE else GONE
      }
    }
  }
}
