/*
 * Runs one of two actions on the wallpaper activity, chosen by type when the handler is invoked.
 */
package app.wallpaper.actions

import android.content.ComponentName
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.models.PremiumState
import com.cyrivia.fluidmagic.services.WallpaperService
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import flags.AppFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperActionHandler(
    private val activity: WallpaperActivity,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Type 0 is the set-wallpaper action and ignores arg; every other type treats arg as a
        // name to import.
        when (type) {
            0 -> {
                AppFlags.showOpenAd = false
                // A custom wallpaper with a FREE preset opens the set-wallpaper dialog, and any
                // other premium state opens the reward dialog; if presetModel is null, nothing
                // happens.
                if (activity.isCustomWallpaper) {
                    val presetModel = activity.presetModel
                    if (presetModel != null) {
                        if (presetModel.premiumState == PremiumState.FREE) {
                            activity.showSetWallpaperDialog()
                        } else {
                            val fragmentManager = activity.supportFragmentManager
                            activity.rewardDialog.show(fragmentManager, "DialogPremiumNew")
                        }
                    }
                } else {
                    // Opens the system live-wallpaper picker for this app's WallpaperService; if
                    // startActivity throws, for example because no picker exists, a short toast
                    // says the feature is not supported.
                    activity.applyWallpaperConfig()
                    try {
                        val name = ComponentName(activity.packageName, WallpaperService::class.java.name)
                        val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", name)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(activity, "error:" + activity.getText(R.string.not_supported), Toast.LENGTH_SHORT).show()
                    }
                    // The config is pushed to the native side whether or not the picker opened.
                    activity.nativeInterface?.updateConfig(activity.config)
                }
            }
            else -> {
                // arg must be a String here, or the cast throws.
                val name = arg as String
                // The import runs on the IO dispatcher inside lifecycleScope, so it is cancelled
                // with the activity, and ImportPresetCoroutine switches back to Main for its UI
                // work.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    ImportPresetCoroutine(activity, name).run()
                }
            }
        }
    }
}
