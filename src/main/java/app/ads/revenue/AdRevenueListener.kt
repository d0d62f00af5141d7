/*
 * Forwards each paid-ad event from the Google Mobile Ads SDK to AdAnalytics. Every call logs the
 * revenue in micros with its currency code, then logs the whole paid event under a label picked
 * from the ad type given at construction.
 */
package app.ads.revenue

import android.content.Context
import app.ads2.AdManager
import app.ads.AdAnalytics
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class AdRevenueListener(@JvmField val context: Context, private val adType: Int) :
    OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        // Label mapping: 1 and 6 give "reward", 2 and 3 give "native", and 4 and 5 give "inter".
        // Any other value, such as 0 or 7, falls through to "reward_inter".
        when (adType) {
            1 -> {
                AdManager.appOpenManager
                AdAnalytics.logRevenue(value.valueMicros, value.currencyCode)
                AdAnalytics.logPaidEvent(context, value, "reward")
            }

            2,3 -> {
                AdManager.appOpenManager
                AdAnalytics.logRevenue(value.valueMicros, value.currencyCode)
                AdAnalytics.logPaidEvent(context, value, "native")
            }

            4, 5 -> {
                AdAnalytics.logRevenue(value.valueMicros, value.currencyCode)
                AdAnalytics.logPaidEvent(context, value, "inter")
            }

            6 -> {
                AdAnalytics.logRevenue(value.valueMicros, value.currencyCode)
                AdAnalytics.logPaidEvent(context, value, "reward")
            }

            else -> {
                AdAnalytics.logRevenue(value.valueMicros, value.currencyCode)
                AdAnalytics.logPaidEvent(context, value, "reward_inter")
            }
        }
    }
}
