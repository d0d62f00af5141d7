/*
 * Forwards each paid-ad event to AdAnalytics, recording revenue in micros with its currency and a
 * paid event labelled by ad format.
 */
package app.ads2

import app.ads.AdAnalytics
import android.app.Activity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class AdPaidEventListener(
  private val activity: Activity,
  private val adType: Int
) : OnPaidEventListener {

  // adType: 0 collapsible banner, 1 banner, 2 and 3 interstitial, anything else rewarded
  override fun onPaidEvent(adValue: AdValue) {
    // Every branch logs the same revenue and only the label differs, so types 2 and 3 both report
    // "inter" and any unlisted type, such as 4, falls to "reward".
    when (adType) {
      1 -> {
        AdAnalytics.logRevenue(adValue.valueMicros, adValue.currencyCode)
        AdAnalytics.logPaidEvent(activity, adValue, "banner")
      }

      0 -> {
        AdAnalytics.logRevenue(adValue.valueMicros, adValue.currencyCode)
        AdAnalytics.logPaidEvent(activity, adValue, "collapsible_banner")
      }

      2 -> {
        AdAnalytics.logRevenue(adValue.valueMicros, adValue.currencyCode)
        AdAnalytics.logPaidEvent(activity, adValue, "inter")
      }

      3 -> {
        AdAnalytics.logRevenue(adValue.valueMicros, adValue.currencyCode)
        AdAnalytics.logPaidEvent(activity, adValue, "inter")
      }

      else -> {
        AdAnalytics.logRevenue(adValue.valueMicros, adValue.currencyCode)
        AdAnalytics.logPaidEvent(activity, adValue, "reward")
      }
    }
  }
}
