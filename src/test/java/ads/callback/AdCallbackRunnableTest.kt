/*
 * Checks that AdCallbackRunnable chooses its work from the integer code passed first, with the
 * target and an argument after it, under Robolectric. One test runs six codes, each against its
 * own kind of target, and asserts the visible result. The other test loads a rewarded ad into the
 * shared RewardAdManager and checks the events that code 2 produces.
 */
package ads.callback

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.appevents.RewardAdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.xb_2
import com.unity3d.ads.IUnityAdsLoadListener
import dispatch.ErrorDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rewardads.RewardAdListener

@RunWith(RobolectricTestRunner::class)
class AdCallbackRunnableTest {
    @Test
    fun eachOpcodeDoesItsSdkWork() {
        val controller = com.ironsource.sdk.controller.t_2("ctrl-1")
        // Code 0 quotes the argument and sends a runFunction call carrying the controller's id, as
        // the expected recorded string shows.
        AdCallbackRunnable(0, controller, "ping").run()
        assertEquals(listOf("SSA_CORE.SDKController.runFunction('ctrl-1', \"ping\")"), controller.V.sent)

        val suite = Robolectric.buildActivity(TestSuiteActivity::class.java).setup().get()
        val banner = View(suite)
        val holder = xb_2(suite, FrameLayout(suite), banner)
        // Code 1 takes the holder and the activity; afterwards the activity's container has the
        // holder's frame first, with the banner inside it.
        AdCallbackRunnable(1, holder, suite).run()
        assertSame(holder.c, suite.container.getChildAt(0))
        assertSame(banner, holder.c.getChildAt(0))

        var loaded: String? = null
        // Code 3 passes the string to the load listener's callback.
        AdCallbackRunnable(3, IUnityAdsLoadListener { loaded = it }, "rewardedVideo").run()
        assertEquals("rewardedVideo", loaded)
        val image = ImageView(suite)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        // Code 12 sets the bitmap as the image's drawable, which is read back as a BitmapDrawable.
        AdCallbackRunnable(12, image, bitmap).run()
        assertSame(bitmap, (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
        val dispatcher = ErrorDispatcher()
        // Code 17 hands the message to the dispatcher, which keeps it in delivered.
        AdCallbackRunnable(17, dispatcher, "timeout").run()
        assertEquals(listOf("timeout"), dispatcher.delivered)
        val client = com.vungle.ads.internal.ui.p_2()
        val webView = WebView(suite)
        // Code 99 stores the WebView on the client.
        AdCallbackRunnable(99, client, webView).run()
        assertSame(webView, client.webView)
    }

    @Test
    fun opcodeTwoShowsTheRewardedAdToTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Code 2 relies on the ad that RewardAdManager holds, so an ad is loaded and stored there
        // first.
        RewardedAd.load(activity, "reward-unit", AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) { RewardAdManager.rewardedAd = ad }
        })
        // Idling the main looper delivers the load callback before code 2 runs.
        shadowOf(Looper.getMainLooper()).idle()
        val events = ArrayList<String>()
        // The reward listener is set on the manager, not passed to code 2, yet its event is
        // expected in the same list as the listener's events.
        RewardAdManager.rewardListener = OnUserEarnedRewardListener { events.add("reward ${it.amount}") }
        AdCallbackRunnable(2, activity, object : RewardAdListener {
            override fun onRewardShowing() { events.add("showing") }
            override fun onRewardDismissed() { events.add("dismissed") }
            override fun onAdFailedToLoad() { events.add("failed") }
        }).run()
        shadowOf(Looper.getMainLooper()).idle()
        // The test uses containsAll rather than equality, so neither the order of the three events
        // nor any extra ones fail it; the list is printed on failure.
        assertTrue(events.toString(), events.containsAll(listOf("showing", "reward 1", "dismissed")))
    }
}
