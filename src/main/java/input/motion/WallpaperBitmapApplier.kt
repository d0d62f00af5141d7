package input.motion

import android.app.Activity
import android.graphics.Bitmap
import app.wallpaper.actions.SaveWallpaperCoroutine
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperLiveViewActivity
import pd.a_2
import rg.m0_2

class WallpaperBitmapApplier(
    private val activity: Activity,
    private val bitmap: Bitmap
) {
    // Hands a captured frame to the activity that asked for it.

    fun execute() {
        // The two type checks are independent, so an activity matching both gets both actions; any
        // other activity gets neither.
        if (activity is WallpaperActivity) {
            // Hands the captured bitmap to SaveWallpaperCoroutine for the wallpaper screen.
            a_2.P(
                com.bumptech.glide.e_2.s(activity),
                m0_2.b,
                0,
                SaveWallpaperCoroutine(activity, bitmap, null),
                2
            )
        }
        if (activity is WallpaperLiveViewActivity) {
            activity.onFrameCaptured()
        }
    }
}
