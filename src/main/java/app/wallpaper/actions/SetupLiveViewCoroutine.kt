/*
 * Builds the live-view OpenGL preview: it wires a GLSurfaceView, a new NativeInterface, a rotation
 * sensor tracker and a WallpaperRenderer onto the activity, then starts the native side with the
 * current config.
 */
package app.wallpaper.actions

import android.app.ActivityManager
import android.app.Application
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperLiveViewActivity
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import input.motion.RotationSensorTracker
import input.motion.WallpaperRenderer

class SetupLiveViewCoroutine(private val activity: WallpaperLiveViewActivity) {

    suspend fun run() {
        val binding = activity.binding
        // The EGL context is kept across pauses only on devices with more than 3000 MB of total
        // memory.
        binding.surfaceView.setPreserveEGLContextOnPause(
            getMemoryMb(activity) > 3000L
        )
        activity.glSurfaceView = binding.surfaceView
        activity.nativeInterface = NativeInterface()
        activity.nativeInterface?.setAssetManager(activity.assets)
        val application: Application = activity.application
        activity.orientationSensor = RotationSensorTracker(application, activity)
        // GLSurfaceView needs the client version set before setRenderer, which also starts the
        // render thread, so this order must stay.
        activity.glSurfaceView?.setEGLContextClientVersion(2)
        val surfaceView = activity.glSurfaceView
        val nativeInterface = activity.nativeInterface!!
        val sensor = activity.orientationSensor
        val renderer = WallpaperRenderer(activity, null, nativeInterface, sensor)
        activity.renderer = renderer
        surfaceView?.setRenderer(renderer)
        val currentRenderer = activity.renderer!!
        // The renderer gets a width of 300 and a height of 200, and the same pair is passed to
        // nativeInterface.onCreate.
        currentRenderer.viewHeight = 200
        currentRenderer.viewWidth = 300
        activity.nativeInterface?.onCreate(300, 200, false)
        activity.nativeInterface?.updateConfig(Config.Current)
    }

    /**
     * Divides totalMem in bytes by 1048576, which is 1024 times 1024; for example, 4294967296
     * bytes gives 4096, which is above the 3000 threshold.
     */
    private fun getMemoryMb(context: WallpaperLiveViewActivity): Long {
        val info = ActivityManager.MemoryInfo()
        val systemService = context.getSystemService("activity") as ActivityManager
        systemService.getMemoryInfo(info)
        return info.totalMem / 1048576L
    }
}
