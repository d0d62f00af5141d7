/*
 * Runs a live wallpaper whose engines drive the native fluid simulation. Each FluidsEngine loads
 * the saved settings into the shared Config.LWPCurrent when created. While visible it posts a
 * roughly 16 ms frame loop on the main looper. Each frame checks the engine's reload flag, then
 * sends the current tilt. Preview and non-preview engines share one Config object but clear
 * separate flags.
 */
package com.cyrivia.fluidmagic.services

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import input.motion.ConfigPresets
import input.motion.RotationSensorTracker
import input.motion.SharedPreferencesReader

/**
 * The live wallpaper the system picker sets (WallpaperActionHandler names it). Each engine runs the fluid engine over
 * Config.LWPCurrent as saved in "LWPSettings", reloads it when the app raises ReloadRequired(Preview), hands it the
 * tilt each frame, and once this service is the applied wallpaper tells the app with action_destroy_wallpaper_service.
 */
class WallpaperService : android.service.wallpaper.WallpaperService() {

    override fun onCreateEngine(): Engine = FluidsEngine()

    private fun loadConfig() {
        // Reads the same preferences file every time, so a reload picks up whatever was saved
        // there last.
        val prefs = getSharedPreferences("LWPSettings", MODE_PRIVATE)
        ConfigPresets.applyValues(SharedPreferencesReader(prefs), Config.LWPCurrent, true)
    }

    inner class FluidsEngine : Engine() {
        /**
         * Each engine creates its own NativeInterface and sensor tracker.
         */
        val nativeInterface = NativeInterface()
        val orientationSensor = RotationSensorTracker(application, this@WallpaperService)
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Reposts itself after each frame until removeCallbacks breaks the chain; a 16 ms delay
         * gives about 60 frames a second, plus drawing time.
         */
        private val frame = object : Runnable {
            override fun run() {
                drawFrame()
                handler.postDelayed(this, 16L)
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            // Loaded before updateConfig below, so the engine starts on the saved settings.
            loadConfig()
            val metrics = resources.displayMetrics
            nativeInterface.setAssetManager(assets)
            // Sized from the display first; onSurfaceChanged then passes the actual surface size.
            nativeInterface.onCreate(metrics.widthPixels, metrics.heightPixels, true)
            nativeInterface.updateConfig(Config.LWPCurrent)
            // The picker's preview runs in an engine of its own; a non-preview engine means the user applied it.
            if (!isPreview) {
                sendBroadcast(Intent("action_destroy_wallpaper_service").setPackage(packageName))
            }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            nativeInterface.windowChanged(width, height)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // Removed in both cases first, so a repeated visible call cannot start a second frame
            // chain alongside the first.
            handler.removeCallbacks(frame)
            if (visible) {
                orientationSensor.register()
                nativeInterface.onResume()
                handler.post(frame)
            } else {
                // No frame is reposted while hidden, so drawing stops until the engine becomes
                // visible again.
                orientationSensor.unregister()
            }
        }

        override fun onDestroy() {
            // Stops the loop before the native side is destroyed, so no queued frame calls into it
            // afterwards.
            handler.removeCallbacks(frame)
            orientationSensor.unregister()
            nativeInterface.onDestroy()
            super.onDestroy()
        }

        /**
         * One step: a config the app applied since the last frame is loaded first. The picker's preview and the
         * applied wallpaper each have their own flag, so both reload.
         */
        private fun drawFrame() {
            val config = Config.LWPCurrent
            // Each engine reads only its own flag, e.g. a preview engine leaves ReloadRequired set
            // for the applied wallpaper to consume.
            if (if (isPreview) config.ReloadRequiredPreview else config.ReloadRequired) {
                // Cleared before reloading, so a request raised during the reload stays set for
                // the next frame.
                if (isPreview) config.ReloadRequiredPreview = false else config.ReloadRequired = false
                loadConfig()
                nativeInterface.updateConfig(Config.LWPCurrent)
            }
            // Sends the tracker's current tilt and rotation every frame, with both boolean
            // arguments fixed at false.
            nativeInterface.updateApp(
                false, false, orientationSensor.tiltY, orientationSensor.tiltX, orientationSensor.rotation
            )
        }
    }
}
