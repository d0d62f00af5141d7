/*
 * Checks the live-wallpaper engine in two roles. As the applied wallpaper it loads the config
 * saved through ConfigPresets and announces itself with one broadcast. As a picker preview it
 * sends nothing, but while visible it reloads a newly applied config and passes accelerometer tilt
 * to its native interface each frame. engine() builds an engine whose preview flag is set as the
 * system sets it, onCreate must follow, and visibility changes then start and stop the sensor
 * listening.
 */
package com.cyrivia.fluidmagic.services

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.magicfluids.Config
import com.magicfluids.ConfigID
import input.motion.ConfigPresets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Saves a config with the given gravity and quality 2 and returns it, so the same values can
     * be copied into Config.LWPCurrent.
     */
    private fun save(gravity: Float) = Config().apply {
        getFloatVal(ConfigID.GRAVITY).Value = gravity
        getIntVal(ConfigID.QUALITY_BASE_VALUE).Value = 2
        ConfigPresets.savePreferences(app, this)
    }

    /** An engine as the system attaches it, in the picker's preview or as the applied wallpaper. */
    private fun engine(preview: Boolean): WallpaperService.FluidsEngine {
        val service = Robolectric.setupService(WallpaperService::class.java)
        val engine = service.onCreateEngine() as WallpaperService.FluidsEngine
        // The platform's Engine.isPreview() reads mIsPreview from the IWallpaperEngineWrapper held
        // in mIWallpaperEngine. The wrapper is made with allocateInstance, which runs no
        // constructor, and only that flag is set on it.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val wrapperClass = Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper")
        val wrapper = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, wrapperClass)
        wrapperClass.getDeclaredField("mIsPreview").apply { isAccessible = true }.setBoolean(wrapper, preview)
        android.service.wallpaper.WallpaperService.Engine::class.java.getDeclaredField("mIWallpaperEngine")
            .apply { isAccessible = true }.set(engine, wrapper)
        return engine
    }

    @Test
    fun appliedServiceLoadsTheSavedConfigAndTellsTheApp() {
        save(0.7f)
        val engine = engine(preview = false)
        engine.onCreate(null)

        assertEquals(0.7f, engine.nativeInterface.config.getFloatVal(ConfigID.GRAVITY).Value)
        assertEquals(2, engine.nativeInterface.config.getIntVal(ConfigID.QUALITY_BASE_VALUE).Value)
        // The applied engine sends exactly one broadcast, with this action.
        assertEquals(listOf("action_destroy_wallpaper_service"), shadowOf(app).broadcastIntents.map { it.action })
    }

    @Test
    fun framesReloadAnAppliedConfigAndCarryTheTilt() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The engine needs an accelerometer to register for; the shadow sensor manager has none
        // until one is added.
        shadowOf(sensors).addSensor(accelerometer)
        save(0.1f)
        val engine = engine(preview = true)
        engine.onCreate(null)
        // A preview engine sends no broadcast when created.
        assertEquals(0, shadowOf(app).broadcastIntents.size)
        engine.onVisibilityChanged(true)

        // As WallpaperActivity.applyWallpaperConfig does.
        Config.LWPCurrent.copyValuesFrom(save(0.5f))
        Config.LWPCurrent.ReloadRequired = true
        Config.LWPCurrent.ReloadRequiredPreview = true
        // The first two values, 1.5 and -2.5, are expected back as tiltX and tiltY.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(1.5f, -2.5f, 9f)).build()
        )
        // 50 ms of looper time has to cover at least two frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        assertEquals(0.5f, engine.nativeInterface.config.getFloatVal(ConfigID.GRAVITY).Value)
        // After reloading, the preview engine has cleared the preview flag.
        assertFalse(Config.LWPCurrent.ReloadRequiredPreview)
        assertEquals(1.5f, engine.nativeInterface.tiltX)
        assertEquals(-2.5f, engine.nativeInterface.tiltY)
        assertTrue(engine.nativeInterface.frames >= 2)

        engine.onVisibilityChanged(false)
        // Hiding the engine must unregister its sensor listener.
        assertFalse(shadowOf(sensors).hasListener(engine.orientationSensor))
    }
}
