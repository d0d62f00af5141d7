/*
 * Holds process-wide ad state and starts the ads stack and native ad loads. initAds runs once per
 * process: it invokes the callback, builds the app-open manager and, for non-premium users, starts
 * Mobile Ads with an AdsInitListener. loadNativeAd pairs NativeAdLoadedListener with
 * NativeAdRetryListener, so failed first language units retry on a second unit.
 * loadNativeAdWithListener uses NativeAdErrorListener, which only hides the view on failure. The
 * listener classes increment and read the click fields to hide ads.
 */
package app.ads2

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View.GONE
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.ads.open.AppOpenManager
import billing.BillingHelper
import callbacks.ViewLoadedCallback
import defaults.DefaultCallbacks
import functions.NullaryFunction
import java.util.concurrent.atomic.AtomicBoolean

object AdManager {

  var appOpenManager: AppOpenManager? = null
  /**
   * getAndSet lets only the first caller through, even across threads; every later call returns
   * before doing anything.
   */
  var initStarted = AtomicBoolean(false)

  var adsEnabled = true
  /**
   * maxClicks and clickCount are shared by every listener: each click adds one, and a view stays
   * visible only while maxClicks - clickCount > 0, so with 5 the fifth click hides it.
   */
  @JvmField var maxClicks = 5
  var interstitialLimit = 3
  var bannerEnabled = true
  var collapsibleEnabled = true
  var nativeEnabled = true
  var interEnabled = true
  var rewardInterEnabled = true
  var rewardEnabled = false
  var adSlot = 1
  var lastShownTime = 0L
  var clickThreshold = 2
  @JvmField var clickCount = 0
  var reloadEnabled = true
  var paused = false
  var adStyle = 0
  var interstitialEnabled = false

  fun initAds(context: Application, onDone: NullaryFunction<*>) {
    if (initStarted.getAndSet(true)) {
      return
    }

    Log.d("3333333333333", "loadadss")
    // The callback fires before the premium check, so callers continue even when no ads will load.
    onDone.invoke()

    Log.d("AdsCheck", "initAds")
    appOpenManager = AppOpenManager(context)

    // Premium users still get an app-open manager, but Mobile Ads is not initialised, so
    // AdsInitListener never runs.
    if (BillingHelper.isPremium()) return

    MobileAds.initialize(context, AdsInitListener(context))

  }

  fun loadNativeAd(
    adIdRes: Int,
    context: Context,
    template: TemplateView,
    onDone: NullaryFunction<*>,
    retryOnFail: Boolean
  ) {
    // Passing retryOnFail = false hides the template and completes at once, just as ads disabled
    // or premium do.
    if (!nativeEnabled || !retryOnFail || BillingHelper.isPremium()) {
      template.visibility = GONE
      onDone.invoke()
      return
    }

    val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
    val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
    template.resetLoadingViews()
    val ctx = context
    val adLoader = AdLoader.Builder(ctx, ctx.getString(adIdRes))
      .forNativeAd(
        NativeAdLoadedListener(
          adIdRes,
          context,
          template,
          onDone
        )
      )
      .withAdListener(
        NativeAdRetryListener(
          adIdRes,
          context,
          template,
          onDone,
          retryOnFail
        )
      )
      .withNativeAdOptions(adOptions)
      .build()
    adLoader.loadAd(AdRequest.Builder().build())
  }

  fun loadNativeAdWithListener(
    adIdRes: Int,
    context: Context,
    view: TemplateView,
    onAdLoaded: NullaryFunction<*>,
    retryOnFail: Boolean
  ) {
    if (retryOnFail && !BillingHelper.isPremium()) {
      val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
      val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
      view.resetLoadingViews()
      val adLoader = AdLoader.Builder(context, context.getString(adIdRes))
        .forNativeAd(ViewLoadedCallback(view, onAdLoaded, context, 9))
        .withAdListener(
          NativeAdErrorListener(
            adIdRes,
            context,
            view,
            onAdLoaded
          )
        )
        .withNativeAdOptions(adOptions)
        .build()
      adLoader.loadAd(AdRequest.Builder().build())
    } else {
      // Unlike loadNativeAd, this skip path hides the view without invoking onAdLoaded.
      view.visibility = GONE
    }
  }

  fun loadNativeAdDefault(
    context: Context,
    view: TemplateView,
    adIdRes: Int,
    retryOnFail: Boolean
  ) {
    loadNativeAdWithListener(adIdRes, context, view, DefaultCallbacks.onNativeLoadedDefault, retryOnFail)
  }
}
