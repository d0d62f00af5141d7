/*
 * Sends the user on to CreateDoneActivity with the preset that SaveWallpaperCoroutine has just
 * saved, passing it and the source screen name as intent extras.
 */
package app.wallpaper.actions

import app.ads.AdAnalytics
import android.content.Intent
import com.cyrivia.fluidmagic.models.PresetModel
import com.cyrivia.fluidmagic.ui.component.create_done.CreateDoneActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import kotlin.jvm.internal.Ref

class OpenCreateDoneCoroutine(
    private val activity: WallpaperActivity,
    private val presetHolder: Ref.ObjectRef<*>
) {

    suspend fun run() {
        // The holder must already contain a PresetModel; SaveWallpaperCoroutine sets element
        // before calling run.
        val presetModel = presetHolder.element as PresetModel
        val fromActivity = activity
        val intent = Intent(fromActivity, CreateDoneActivity::class.java)
        intent.putExtra("key_tracking_screen_from", "WallpaperActivity")
        intent.putExtra("KEY_PRESET_MODEL", presetModel)
        // nextIntent and finishAfterLaunch are set on the activity before showAd and finishAndOpen
        // are called.
        fromActivity.nextIntent = intent
        fromActivity.finishAfterLaunch = false
        AdAnalytics.showAd(fromActivity, fromActivity)
        fromActivity.finishAndOpen()
    }
}
