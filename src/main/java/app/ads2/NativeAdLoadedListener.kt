/*
 * Shows a native ad once it loads. It applies styles, invokes the completion callback, switches
 * the second language units to a dedicated layout, binds the ad and attaches a revenue listener
 * with type 3.
 */
package app.ads2

import android.content.Context
import android.util.Log
import android.view.View
import app.ads.revenue.AdRevenueListener
import app.ads2.AdManager.clickCount
import app.ads2.AdManager.maxClicks
import builders.StylesBuilder
import com.google.android.gms.ads.nativead.NativeAd
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.fluidmagic.R
import functions.NullaryFunction

class NativeAdLoadedListener(
  private val adIdRes: Int,
  private val context: Context,
  private val template: TemplateView,
  private val onDone: NullaryFunction<*>
) : NativeAd.OnNativeAdLoadedListener {

  override fun onNativeAdLoaded(adResponse: NativeAd) {
    val styles = StylesBuilder(26).value


    Log.d("3333111111555", "" + adResponse.responseInfo)
    template.setStyles(styles);
    // The template is made visible first and, after binding, is hidden again if the shared click
    // limit is already used up.
    template.visibility = View.VISIBLE


    // onDone runs before the layout switch and the ad binding, so callers see completion while the
    // template is still being filled.
    onDone.invoke()

    when (adIdRes) {
      R.string.fluid_native_language_id_2_1, R.string.fluid_native_language_id_2_2 -> {
        template.setTemplateType(R.layout.gnt_medium_template_language_view_2_2)
      }

      else -> {}
    }
    template.setNativeAd(adResponse)
    adResponse.setOnPaidEventListener(AdRevenueListener(context, 3))
    // Hide the ad once the click limit is reached
    template.visibility = if (maxClicks - clickCount > 0) View.VISIBLE else View.GONE
  }


}
