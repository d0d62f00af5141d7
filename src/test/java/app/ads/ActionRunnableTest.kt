/*
 * Drives ActionRunnable with a target and an integer kind, and ArgsRunnable with a kind, a
 * runnable and a latch, then asserts what each kind recorded or changed on its target.
 */
package app.ads

import android.widget.FrameLayout
import android.view.View
import com.inmobi.ads.InMobiAudio
import com.ironsource.kc_2
import com.ironsource.l9_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.p_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.xb_2
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionRunnableTest {
    @Test
    fun sdkKindsDoTheirWork() {
        val audio = InMobiAudio()
        // Kind 0 on the audio object records one call with the single argument "a".
        ActionRunnable(audio, 0).run()
        assertEquals(listOf(listOf("a")), audio.calls)
        val latch = CountDownLatch(1)
        var ran = false
        // Kind 27 of ArgsRunnable runs the given runnable and counts the latch down to zero.
        ArgsRunnable(27, Runnable { ran = true }, latch).run()
        assertTrue(ran && latch.count == 0L)
        val controller = kc_2()
        ActionRunnable(controller, 22).run()
        assertTrue(controller.f)

        val failures = ArrayList<IronSourceError>()
        val nativeAd = LevelPlayNativeAd("home", LevelPlayNativeAdListener { _, error -> failures.add(error) })
        // With no native manager set up, kind 25 reports one error, code 508, to the ad's
        // listener.
        ActionRunnable(nativeAd, 25).run()
        assertEquals(508, failures.single().errorCode)
        val manager = l9_2()
        // With a manager and the "home" placement registered, kind 25 passes the ad to the manager
        // and performs one load under that name.
        p_2.o().nativeManager = manager
        p_2.o().placements.add("home")
        val second = LevelPlayNativeAd("home", null)
        ActionRunnable(second, 25).run()
        assertEquals(listOf(second), manager.ads)
        assertEquals("home", manager.loads.single().name)

        val suite = Robolectric.buildActivity(TestSuiteActivity::class.java).setup().get()
        val holder = xb_2(suite, FrameLayout(suite), View(suite))
        suite.container.addView(holder.c)
        // Kind 27 of ActionRunnable does different work from the same kind in ArgsRunnable: here
        // the container ends empty and the holder's reference ends null.
        ActionRunnable(holder, 27).run()
        assertEquals(0, suite.container.childCount)
        assertNull(holder.c)
    }
}
