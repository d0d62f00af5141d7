/*
 * run calls showLoadingDialog on the held activity and does nothing more.
 */
package app.wallpaper.actions

import app.ui.BaseActivity

/**
 * Shows the loading dialog while the renderer captures the frame to save; the screen closes once
 * the saved preset opens.
 */
class CaptureWallpaperCoroutine(private val activity: BaseActivity<*>) {

    suspend fun run() {
        activity.showLoadingDialog()
    }
}
