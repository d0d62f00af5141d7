/*
 * Handles a loaded native ad. It shows the template, puts the ad into it and attaches a revenue
 * listener. It then sets the template's visibility from the remaining click allowance and only
 * after that calls onLoaded.
 */
package callbacks

import android.content.Context
import android.view.View
import app.ads.revenue.AdRevenueListener
import app.ads2.AdManager
import com.cyrivia.ads.nativead.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import functions.NullaryFunction

/**
 * Puts a loaded native ad in [template] (hidden again once the shared click cap is used up) and
 * runs [onLoaded]; [variant] tells the callers apart.
 */
class ViewLoadedCallback(
    private val template: TemplateView,
    private val onLoaded: NullaryFunction<*>,
    private val context: Context,
    private val variant: Int
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        template.visibility = View.VISIBLE
        template.setNativeAd(ad)
        ad.setOnPaidEventListener(AdRevenueListener(context, 2))
        // Overrides the VISIBLE set above: e.g. maxClicks 3 and clickCount 3 leave 0, so the
        // template is hidden.
        template.visibility = if (AdManager.maxClicks - AdManager.clickCount > 0) View.VISIBLE else View.GONE
        onLoaded.invoke()
    }
}
