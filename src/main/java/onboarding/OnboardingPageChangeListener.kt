/*
 * Reacts to pager page selection by relabelling the next button and, on the second page, replacing
 * the small ad template and button with a full-screen native ad. Views are read through
 * activity.getBinding() on every call. AdManager and BillingHelper decide whether an ad is
 * requested. Scroll callbacks are ignored.
 */
package onboarding

import app.ads2.AdManager
import app.ads2.IntroNativeAdListener
import android.view.View
import callbacks.ViewLoadedCallback
import defaults.DefaultCallbacks
import androidx.viewpager.widget.ViewPager
import billing.BillingHelper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.onboarding.IntroActivity
import state.AdFlag

class OnboardingPageChangeListener(
    val items: ArrayList<*>,
    val activity: IntroActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        val maxLength = items.size
        // With 4 items lastIndex is 3, so only the fourth page shows the start label. An empty
        // list gives -1, which no position matches.
        val lastIndex = maxLength - 1
        val binding = activity.getBinding()
        if (position == lastIndex) {
            binding.btnNext!!.setText(R.string.txt_start)
        } else {
            binding.btnNext!!.setText(R.string.next)
        }
        // Position 1 is the second page. Selecting any other page shows the small template and the
        // next button again.
        if (position == 1) {
            activity.getBinding().myTemplate!!.visibility = View.GONE
            // INVISIBLE hides the button but keeps its layout space, unlike GONE.
            activity.getBinding().btnNext!!.visibility = View.INVISIBLE
            val templateView: TemplateView = activity.getBinding().myTemplateFull!!
            val nativeEnabled = AdManager.nativeEnabled
            val adFlag: AdFlag = BillingHelper.adFlag
            // An ad is requested only when no purchase is pending and native ads are enabled.
            // Otherwise the full template stays hidden.
            if (!BillingHelper.hasPendingPurchases() && AdManager.nativeEnabled && nativeEnabled
            ) {
                templateView.visibility = View.VISIBLE
                templateView.loadingLayout!!.visibility = View.VISIBLE
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(false)
                    .setCustomControlsRequested(true)
                    .build()
                // A new loader is built and a new request sent each time page 1 is selected.
                // ViewLoadedCallback receives the loaded native ad for templateView, and
                // IntroNativeAdListener receives the load events.
                val adLoader: AdLoader = AdLoader.Builder(activity, activity.getString(R.string.fluid_full_native_intro_id))
                    .forNativeAd(ViewLoadedCallback(templateView, DefaultCallbacks.DEFAULT, activity, 15))
                    .withAdListener(
                        IntroNativeAdListener(
                            templateView,
                            activity
                        )
                    )
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                            .setVideoOptions(videoOptions).build()
                    )
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                templateView.visibility = View.GONE
            }
        } else {
            activity.getBinding().myTemplate!!.visibility = View.VISIBLE
            activity.getBinding().btnNext!!.visibility = View.VISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
