/*
 * Starts the wallpaper screen in order: the preset is loaded on the main thread first, then the
 * preview is launched, and a second coroutine waits on the preview job.
 */
package app.wallpaper.actions

import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchJobsCoroutine(private val activity: WallpaperActivity) {

    suspend fun run(scope: CoroutineScope) {
        val main = Dispatchers.Main
        withContext(main) {
            LoadPresetCoroutine(activity).run()
        }
        // run returns after launching these jobs and does not wait for them; the preset load above
        // has already finished, so the preview starts with the loaded config.
        val job = scope.launch(main) {
            StartPreviewCoroutine(activity.fluidsSurfaceView, activity.nativeInterface, activity.config).run()
        }
        scope.launch(main) {
            ResumeAfterWaitCoroutine(job).run()
        }
    }
}
