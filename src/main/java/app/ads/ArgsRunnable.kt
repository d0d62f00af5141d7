/*
 * Dispatches one deferred two-value call chosen by an integer code: run() casts target and
 * argument to the types that code expects and passes both to the matching helper, mostly InMobi
 * SDK internals. Codes 27 and 28 and the default act on a plain Runnable, ironSource objects and a
 * latch. Mismatched types fail only when run() executes, with ClassCastException.
 */
package app.ads

import android.app.ApplicationExitInfo
import android.content.Context
import android.view.WindowInsets
import android.widget.RelativeLayout

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.a1_2
import com.inmobi.media.b2_2
import com.inmobi.media.b7_2
import com.inmobi.media.b8_2
import com.inmobi.media.b9_2
import com.inmobi.media.c9_2
import com.inmobi.media.de_2
import com.inmobi.media.e5_2
import com.inmobi.media.f2_2
import com.inmobi.media.g_2
import com.inmobi.media.gb
import com.inmobi.media.gd_2
import com.inmobi.media.h2_2
import com.inmobi.media.h9_2
import com.inmobi.media.i8_2
import com.inmobi.media.j8_2
import com.inmobi.media.k6_2
import com.inmobi.media.l9_2
import com.inmobi.media.n6_2
import com.inmobi.media.p3_2
import com.inmobi.media.pb_2
import com.inmobi.media.rb_2
import com.inmobi.media.s0_2
import com.inmobi.media.v7_2
import com.inmobi.media.vc_2
import com.inmobi.media.w0_2
import com.inmobi.media.z1
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.kc_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError

import java.util.concurrent.CountDownLatch

import org.json.JSONObject

/** Runs one of several deferred two-argument actions on [target] and [argument], selected by [kind]. */
class ArgsRunnable(val kind: Int, val target: Any, val argument: Any) :
    Runnable {
    override fun run() {
        // Codes outside 0 to 28 fall to the last branch, which expects a LevelPlayNativeAd and an
        // IronSourceError and calls the listener in c only when c is non-null.
        when (kind) {
            0 -> InMobiBanner.a(target as InMobiBanner, argument as ce.a_2)
            1 -> com.inmobi.ads.controllers.a_2.a(
                target as com.inmobi.ads.controllers.a_2,
                argument as vc_2
            )

            // Here the order is reversed from codes 1 and 3: the Context is the target and the
            // controller is the argument.
            2 -> com.inmobi.ads.controllers.a_2.a(
                target as Context,
                argument as com.inmobi.ads.controllers.a_2
            )

            3 -> com.inmobi.ads.controllers.a_2.a(
                target as com.inmobi.ads.controllers.a_2,
                argument as JSONObject
            )

            4 -> a_2.e.a(target as i8_2, argument as com.inmobi.ads.controllers.a_2)
            5 -> com.inmobi.ads.controllers.b_2.a(
                (target as com.inmobi.ads.controllers.b_2),
                argument as RelativeLayout
            )

            6 -> e_2.p((target as e_2), (argument as ByteArray))
            7 -> e_2.n((target as e_2), (argument as AdMetaInfo))
            8 -> e_2.m((target as e_2), (argument as com.inmobi.ads.banner.a_2))
            9 -> e_2.l((target as e_2), (argument as String))
            10 -> e_2.j((target as e_2), (argument as vc_2))
            11 -> a1_2.b(target as g_2, argument as String)
            12 -> b7_2.a(target as b7_2, argument as Context)
            13 -> b8_2.a(target as b8_2, argument as de_2)
            14 -> gb.a(target as gb, argument as String)
            // The argument is passed without a cast, so any type gets through this point; code 17
            // does the same with the target.
            15 -> gd_2.a(target as gd_2, argument)
            16 -> h2_2.a(target as f2_2, argument as e5_2)
            17 -> j8_2.a(target, argument as j8_2)
            18 -> k6_2.a(target as k6_2, argument as h9_2)
            19 -> l9_2.a(target as b9_2, argument as c9_2)
            20 -> n6_2.a(target as n6_2, argument as b2_2)
            21 -> p3_2.a(target as WindowInsets, argument as Context)
            22 -> pb_2.a(target as pb_2, argument as rb_2)
            23 -> s0_2.a(target as s0_2, argument as ApplicationExitInfo)
            24 -> v7_2.a(target as z1, argument as v7_2)
            25 -> w0_2.c.a(target as Context, argument as w0_2.c)
            26 -> InMobiSdk.c(target as SdkInitializationListener, argument as String)
            27 -> {
                (target as Runnable).run()
                // Reuses ActionRunnable code 21 to count the latch down only after target.run()
                // returns, so a waiter resumes after the work ends; if run() throws, countDown is
                // never reached and the waiter stays blocked.
                ActionRunnable(argument as CountDownLatch, 21).run()
            }
            // The argument is appended unchanged to the javascript: scheme, so a value of foo()
            // loads javascript:foo() in the WebView held in c.
            28 -> (target as kc_2).c.loadUrl("javascript:".plus(argument as String))
            else -> (target as LevelPlayNativeAd).c?.onAdLoadFailed(
                target, argument as IronSourceError
            )
        }
    }
}
