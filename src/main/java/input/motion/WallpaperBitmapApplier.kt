/*
 * Routes a captured bitmap by activity type. A WallpaperActivity saves it through
 * SaveWallpaperCoroutine on the IO dispatcher inside its lifecycleScope, so the save ends with
 * that scope. A WallpaperLiveViewActivity only gets onFrameCaptured, without the bitmap.
 */
package input.motion

import android.app.Activity
import android.graphics.Bitmap
import app.wallpaper.actions.SaveWallpaperCoroutine
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperLiveViewActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperBitmapApplier(
    private val activity: Activity,
    private val bitmap: Bitmap
) {
    // Hands a captured frame to the activity that asked for it.

    fun execute() {
        if (activity is WallpaperActivity) {
            activity.lifecycleScope.launch(Dispatchers.IO) { SaveWallpaperCoroutine(activity, bitmap).run() }
        }
        if (activity is WallpaperLiveViewActivity) {
            activity.onFrameCaptured()
        }
    }
}
