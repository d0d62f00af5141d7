/*
 * Dispatches one deferred call chosen by an integer code: run() casts the stored target to the
 * type that code expects and calls the matching helper or member. Codes 0 to 20 go to InMobi SDK
 * helpers, 21 to 27 act on a CountDownLatch or ironSource objects, 28 starts the splash
 * interstitial load, and every other code resumes the wallpaper preview. A target of the wrong
 * type fails with ClassCastException only when run() executes, not at construction.
 */
package app.ads

import android.util.Log
import android.webkit.WebView

import app.ads.AdAnalytics

import com.inmobi.ads.InMobiAudio
import com.inmobi.media.a1_2
import com.inmobi.media.b0_2
import com.inmobi.media.be_2
import com.inmobi.media.dd_2
import com.inmobi.media.g_2
import com.inmobi.media.gb
import com.inmobi.media.h2_2
import com.inmobi.media.j1_2
import com.inmobi.media.je_2
import com.inmobi.media.l0_2
import com.inmobi.media.n4
import com.inmobi.media.o2_2
import com.inmobi.media.s0_2
import com.inmobi.media.s7_2
import com.inmobi.media.v1_2
import com.inmobi.media.vd_2
import com.inmobi.media.w2_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.a7_2
import com.ironsource.kc
import com.ironsource.kc_2
import com.ironsource.l9_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.p_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.ironsource.o9_2
import com.ironsource.xb_2
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.splash.SplashActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperLiveViewActivity

import java.util.concurrent.CountDownLatch

/** Runs one of several deferred single-argument actions on [target], selected by [kind]. */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // There is no range check: 29, 99 or -1 all reach the last branch and are cast to
        // WallpaperLiveViewActivity.
        when (kind) {
            0 -> InMobiAudio.a(target as InMobiAudio)
            1 -> com.inmobi.ads.controllers.b_2.a(target as com.inmobi.ads.controllers.b_2)
            2 -> com.inmobi.media.a_2.b(target as com.inmobi.media.a_2)
            3 -> a1_2.b(target as g_2)
            4 -> b0_2.a(target as b0_2)
            5 -> be_2.a(target as be_2)
            6 -> dd_2.a(target as Map<*, *>)
            7 -> gb.a(target as gb)
            8 -> h2_2.b_2.a.a(target as WebView)
            9 -> j1_2.a(target as j1_2)
            10 -> je_2.a(target as je_2)
            11 -> l0_2.c.a(target as l0_2)
            12 -> n4.a(target as n4)
            13 -> o2_2.b_2.a(target as List<*>)
            14 -> s0_2.a(target as s0_2)
            15 -> s7_2.a(target as s7_2)
            16 -> v1_2.a(target as v1_2)
            17 -> vd_2.a(target as vd_2)
            18 -> w2_2.a(target as w2_2)
            19 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            20 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)

            //iron
            21 -> (target as CountDownLatch).countDown()
            22 -> (target as kc_2).f = true
            23 -> (target as a7_2).onUIReady()
            24 -> (target as kc.b).onUIReady()
            25 -> {
                val nativeAd: LevelPlayNativeAd = target as LevelPlayNativeAd
                // The flag makes setup happen once per ad: the first run flips g from false to
                // true and fetches d, and later runs skip this block, so a null d from the first
                // fetch is never retried.
                if (nativeAd.g.compareAndSet(false, true)) {
                    nativeAd.d = p_2.o().i()
                    if (nativeAd.d != null) {
                        (nativeAd.d as l9_2).a(nativeAd)
                        val nativeAdPlacement = p_2.o().o(nativeAd.a)
                        nativeAd.b = Placement(nativeAdPlacement)
                    }
                }
                // Runs on every call: d gets the placement kept in b, or else a listener in c gets
                // an init-failed error; with both null, nothing happens.
                if (nativeAd.d != null) {
                    (nativeAd.d as l9_2).a(nativeAd.b)
                } else if (nativeAd.c != null) {
                    val error = ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad")
                    nativeAd.c?.onAdLoadFailed(nativeAd, error)
                }
            }

            26 -> (target as o9_2).s()
            27 -> {
                val banner : xb_2 = target as xb_2
                banner.c?.removeAllViews()

                // With no activity, the safe calls skip detaching, yet c is still emptied and
                // cleared.
                val mTestSuite = banner.a.get() as TestSuiteActivity?
                val layout = mTestSuite?.getContainer()
                layout?.removeView(banner.c)

                // Cleared last because removeView needs this reference to find the view.
                banner.c = null
            }

            28 -> {
                (target as SplashActivity).apply {
                    // The activity is passed for all three parameters after the ad unit id.
                    AdAnalytics.loadSplashAd(R.string.fluid_inters_splash_id_1, this, this, this)
                }
            }
            else -> (target as WallpaperLiveViewActivity).apply {
               // Any exception is logged rather than thrown from run(); if the first resume
               // throws, the second is skipped.
               try {
                   glSurfaceView?.onResume()
                   nativeInterface?.onResume()

               }
               catch (e:Exception){
                   Log.e("WallpaperLiveViewActivity", "Error during onResume", e)
               }
            }
        }
    }
}
