/*
 * run resumes the GL surface and the native engine, then hands the engine the config. A null
 * surface or engine has its calls skipped through the safe calls, so with a null engine the config
 * is never sent.
 */
package app.wallpaper.actions

import android.opengl.GLSurfaceView
import com.magicfluids.Config
import com.magicfluids.NativeInterface

/** Starts the editor's preview on the loaded config: surface and engine resume, then the config goes to the engine. */
class StartPreviewCoroutine(
    private val surfaceView: GLSurfaceView?,
    private val nativeInterface: NativeInterface?,
    private val config: Config
) {

    suspend fun run() {
        surfaceView?.onResume()
        nativeInterface?.onResume()
        nativeInterface?.updateConfig(config)
    }
}
