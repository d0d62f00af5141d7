/*
 * Takes a proposed wallpaper name, shows a toast on the main thread if that name is already used,
 * and otherwise stores the name, applies the config, flags the renderer for a capture, and runs
 * CaptureWallpaperCoroutine on the main thread.
 */
package app.wallpaper.actions

import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ImportPresetCoroutine(
    private val activity: WallpaperActivity,
    private val fileName: String
) {

    suspend fun run() {
        val currentActivity = activity
        val file = File(currentActivity.externalCacheDir, "Fluids_Custom")
        val name = fileName
        // Checks for the <cache>/Fluids_Custom/<name> folder, the same layout
        // SaveWallpaperCoroutine writes, so an existing saved preset blocks the name.
        if (File(file.path + "/" + name).exists()) {
            withContext(Dispatchers.Main) {
                ShowFileExistsToastCoroutine(currentActivity).run()
            }
        } else {
            currentActivity.wallpaperName = name
            currentActivity.applyWallpaperConfig()
            val renderer = currentActivity.renderer
            if (renderer != null) {
                // the flag is read by the render thread under the same lock
                synchronized(renderer.lock) {
                    renderer.pendingCapture = true
                }
            }
            withContext(Dispatchers.Main) {
                CaptureWallpaperCoroutine(currentActivity).run()
            }
        }
    }
}
