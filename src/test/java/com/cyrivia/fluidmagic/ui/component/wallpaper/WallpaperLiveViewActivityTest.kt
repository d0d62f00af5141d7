/*
 * Exercises the live preview activity. A preset passed by intent must reach the engine's config,
 * and the settings button must forward to the editor with the same preset or with none. The unlock
 * row's ad flow must leave the activity open, and each rendered frame must hand the engine queued
 * touches, sensor tilt and, when asked, a frame capture. The activity exposes its native
 * interface, renderer, GL surface view and orientation sensor, and the tests set inputs and read
 * results on these directly.
 */
package com.cyrivia.fluidmagic.ui.component.wallpaper

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.data.PresetCatalogue
import app.dialogs.PremiumDialog
import com.facebook.appevents.RewardAdManager
import com.cyrivia.fluidmagic.models.PresetModel
import com.cyrivia.fluidmagic.ui.component.wallpaper.fluids.FluidsSurfaceView
import com.magicfluids.Config
import com.magicfluids.ConfigID
import input.motion.ConfigPresets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import javax.microedition.khronos.opengles.GL10

@RunWith(RobolectricTestRunner::class)
class WallpaperLiveViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(preset: PresetModel) = Robolectric.buildActivity(
        WallpaperLiveViewActivity::class.java,
        Intent(app, WallpaperLiveViewActivity::class.java).putExtra("KEY_PRESET_MODEL", preset),
    ).setup().get()

    @Test
    fun lockedPresetPreviewsItsValuesAndItsSettingsOpenTheEditorOnIt() {
        // Deep Blue is picked by name because these tests expect it to be a locked preset, one
        // that shows the unlock row.
        val preset = PresetCatalogue.getPresets().first { it.name == "Deep Blue" }
        val activity = open(preset)

        val expected = Config().also { ConfigPresets.loadPresetFromAsset(preset.name, app.assets, it) }
        val engine = activity.nativeInterface!!.config
        // Three ids mixing float and int values are compared. The message is the expected value
        // object's text, so a mismatch shows which entry failed.
        for (id in listOf(ConfigID.SIM_SPEED, ConfigID.GRAVITY, ConfigID.COLOR_2)) {
            // Each entry is read as a FloatVal or else cast to IntVal; the cast throws for any
            // other kind, so only non-boolean ids belong in this list.
            assertEquals(expected.map[id].toString(), expected.map[id]!!.let { v ->
                (v as? Config.FloatVal)?.Value ?: (v as Config.IntVal).Value
            }, engine.map[id]!!.let { v -> (v as? Config.FloatVal)?.Value ?: (v as Config.IntVal).Value })
        }
        assertEquals(View.VISIBLE, activity.binding.llUnlock.visibility)

        activity.binding.imageSetting.performClick()
        // Five seconds of looper time lets a delayed start of the editor run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, next.component!!.className)
        // The preset is compared by equality after it has passed through the intent.
        assertEquals(preset, next.getParcelableExtra<PresetModel>("KEY_PRESET_MODEL"))
    }

    @Test
    fun withoutAPresetItsSettingsOpenTheEditorAndAPauseStopsThePreview() {
        // Built with no intent at all, so the activity has to cope with a missing preset.
        val live = Robolectric.buildActivity(WallpaperLiveViewActivity::class.java).setup()
        live.get().binding.imageSetting.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, next.component!!.className)
        // With no preset to forward, the editor's intent carries no KEY_PRESET_MODEL extra at all.
        assertFalse(next.hasExtra("KEY_PRESET_MODEL"))
        live.pause()
        assertFalse(live.get().nativeInterface!!.resumed)
    }

    @Test
    fun watchingAnAdFromTheUnlockRowKeepsTheLiveViewUpAndPutsTheButtonBeforeTheAd() {
        // RewardAdManager keeps static state that outlives a single test. It is reset to no loaded
        // ad and no load or show in progress, so the first round really takes the no-ad path.
        RewardAdManager.rewardedAd = null
        RewardAdManager.isLoading = false
        RewardAdManager.isShowing = false
        val activity = open(PresetCatalogue.getPresets().first { it.name == "Deep Blue" })
        val row = activity.binding.layoutSetWallpaper
        // The first watch finds no ad loaded (the failed path) and loads one; the second shows it and is dismissed.
        repeat(2) { round ->
            activity.binding.llUnlock.performClick()
            // One second lets the premium dialog appear before it is looked up by tag; the cast
            // fails if anything else holds that tag.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val dialog = activity.supportFragmentManager.findFragmentByTag("DialogPremiumNew") as PremiumDialog
            // By the second round, the load started in the first round must have left an ad in
            // place.
            if (round == 1) assertNotNull(RewardAdManager.rewardedAd)
            dialog.binding.btnWatchAds.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // In both rounds the watch button must dismiss the dialog.
            assertNull(activity.supportFragmentManager.findFragmentByTag("DialogPremiumNew"))
            // In both rounds, with or without an ad shown, the ad template view must end up inside
            // the set-wallpaper row, placed after the set-wallpaper button's frame.
            assertEquals(row, activity.binding.myTemplate.parent)
            assertTrue(row.indexOfChild(activity.binding.frButtonSetWallpaper) < row.indexOfChild(activity.binding.myTemplate))
        }
        // Neither the failed path nor the shown and dismissed ad may finish the live view.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun eachFrameHandsTheEngineTouchesTiltAndACaptureOnRequest() {
        val activity = open(PresetCatalogue.getPresets().first())
        val engine = activity.nativeInterface!!
        val renderer = activity.renderer!!
        // A dynamic proxy returning null from every GL10 method lets onDrawFrame run with no GL
        // surface.
        val gl = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        // The activity's GL view is a FluidsSurfaceView, whose onTouchEvent queues touches for the
        // renderer to hand over on the next frame.
        val view = activity.glSurfaceView as FluidsSurfaceView
        // A DOWN at x 5 and a MOVE at x 7. The engine later reports them as types 0 and 2, which
        // is how the assertion tells them apart.
        view.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 5f, 6f, 0))
        view.onTouchEvent(MotionEvent.obtain(0L, 1L, MotionEvent.ACTION_MOVE, 7f, 8f, 0))
        activity.orientationSensor.tiltX = 1.5f
        activity.orientationSensor.tiltY = -2f
        renderer.viewWidth = 4
        renderer.viewHeight = 3
        // The capture flag is set while holding renderer.lock, the same object the renderer
        // exposes for it.
        synchronized(renderer.lock) { renderer.pendingCapture = true }

        renderer.onDrawFrame(gl)
        // The first frame must deliver both queued touches in order and copy the sensor's tilt
        // values to the engine unchanged.
        assertEquals(listOf(0 to 5f, 2 to 7f), engine.motionEvents.map { it.Type to it.PosX })
        assertEquals(1.5f, engine.tiltX)
        assertEquals(-2f, engine.tiltY)

        // frameCaptured is only checked after a second frame has been drawn.
        renderer.onDrawFrame(gl)
        assertTrue(engine.frameCaptured)
    }
}
