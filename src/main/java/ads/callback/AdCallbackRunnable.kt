/*
 * Runs one of twenty-one callbacks chosen by an integer opcode, passing the two values captured at
 * construction. Each branch casts `first` and `second` to the types its target expects, so the
 * caller must pair each opcode with matching arguments. A mismatched pair fails only when `run`
 * executes. Branches 0 through 2 hold their own logic, and branch 2 reads and updates the shared
 * static fields in `RewardAdManager`. The rest forward both values to a static helper.
 */
package ads.callback

import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.xb_2
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.n3_2
import dispatch.ErrorDispatcher
import drivers.DriverFetcher
import rewardads.RewardAdListener
import platform.PlatformCallback
import java.io.Serializable

// Runs the callback chosen by [opcode] with the two captured values.
class AdCallbackRunnable(val opcode: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        // Opcodes 0 through 19 select explicit branches. Every other value, negatives included,
        // falls to the else branch, which casts the values as `ui.p_2` and `WebView`.
        when(opcode) {
            0 -> {
                // The cast is unchecked until `run` executes, so a wrong argument type throws
                // `ClassCastException` on whichever thread runs this `Runnable`.
                val controller = first as com.ironsource.sdk.controller.t_2
                // `second` may be null here; it is passed with `controller.k()` to `l_2.b_2`, and
                // the result of `a()` on that is what reaches `controller.V.a`.
                val message = com.ironsource.sdk.controller.l_2.b_2(second as String?, controller.k()).a()
                controller.V.a(message)
            }
            1 -> {
                val testSuite = first as xb_2
                val activity = second as TestSuiteActivity
                // `c` is read once into a local, so the null check and the `addView` act on the
                // same value; when it is null, `d` is not added.
                val container: ViewGroup? = testSuite.c
                container?.addView(testSuite.d)
                // `d` is placed inside `c` before `c` is attached to the activity's container.
                activity.container.addView(testSuite.c)
            }
            2 -> {
                val activity = first as Activity
                // This listener is only used for the full-screen callback set below, not for the
                // show call.
                val adsListener = second as RewardAdListener
                // The ad is shown only when RewardAdManager.rewardedAd is non-null; the listener in
                // RewardAdManager.rewardListener is required at that point and throws if null.
                val rewardedAd: RewardedAd? = com.facebook.appevents.RewardAdManager.rewardedAd
                // The shared field is copied into a local so that the null check and `show` use
                // one snapshot.
                if (rewardedAd != null) {
                    val rewardListener: OnUserEarnedRewardListener? = com.facebook.appevents.RewardAdManager.rewardListener
                    rewardedAd.show(activity, rewardListener!!)
                }
                // RewardAdManager.rewardedAd is read again here, so the full-screen callback is set only
                // if the field is still non-null after show.
                com.facebook.appevents.RewardAdManager.rewardedAd?.fullScreenContentCallback =
                    com.google.ads.mediation.RewardFullScreenCallback(activity, adsListener)
            }
            // From here on, the casts are to nullable types, so a null argument passes through to
            // the helper; only a non-null value of the wrong type fails.
            3 -> UnityAdsImplementation.c(first as IUnityAdsLoadListener?, second as String?)
            4 -> BiddingBaseManager.b(first as BiddingBaseManager?, second as String?)
            5 -> BiddingBaseManager.c(first as BiddingBaseManager?, second as BiddingSignals?)
            6 -> ShowOperationState.a(first as ShowOperationState?, second as UnityAds.UnityAdsShowCompletionState?)
            7 -> ShowOperationState.b(first as ShowOperationState?, second as String?)
            // `first` must be a boxed `Int` or null.
            8 -> Store.a(first as Int?, second as String?)
            9 -> com.vungle.ads.p0_2.a(first as com.vungle.ads.p0_2?, second as n3_2?)
            10 -> com.vungle.ads.s0_2.f(first as com.vungle.ads.t0_2?, second as n3_2?)
            11 -> com.vungle.ads.o1_2.b(first as com.vungle.ads.u1_2?, second as n3_2?)
            // This is the only branch that passes Android view types, an `ImageView` and a
            // `Bitmap`, rather than SDK objects.
            12 -> com.vungle.ads.p1_2.a(first as ImageView?, second as Bitmap?)
            13 -> com.vungle.ads.internal.x0_2.d(first as com.vungle.ads.b1_2?, second as n3_2?)
            // Branches 13 and 14 both target `x0_2` but call different methods with different
            // argument pairs, so their opcodes are not interchangeable.
            14 -> com.vungle.ads.internal.x0_2.b(first as com.vungle.ads.internal.x0_2?, second as com.vungle.ads.b1_2?)
            15 -> com.vungle.ads.internal.load.j_2.a(
                first as com.vungle.ads.internal.load.j_2?,
                second as com.vungle.ads.internal.load.a_2?
            )
            16 -> com.vungle.ads.internal.network.l_2.b(first as com.vungle.ads.internal.network.l_2?, second as String?)
            // `second` must be a `Serializable` or null.
            17 -> ErrorDispatcher.deliverError(first as ErrorDispatcher?, second as Serializable?)
            18 -> com.vungle.ads.internal.platform.b_2.a(
                first as com.vungle.ads.internal.platform.b_2?,
                second as PlatformCallback?
            )
            19 -> DriverFetcher.fetchDriver(first as DriverFetcher?, second as String?)
            else -> com.vungle.ads.internal.ui.p_2.b(first as com.vungle.ads.internal.ui.p_2?, second as WebView?)
        }
    }
}
