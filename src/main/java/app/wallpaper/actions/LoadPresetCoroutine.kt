/*
 * Fills the activity's config from the launching intent and adjusts the UI for custom wallpapers.
 */
package app.wallpaper.actions

import android.os.Parcelable
import android.view.View
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import com.cyrivia.fluidmagic.models.PresetModel
import input.motion.ConfigPresets

class LoadPresetCoroutine(private val activity: WallpaperActivity) {

    suspend fun run() {
        val hasExtra = activity.intent.hasExtra("KEY_PRESET_MODEL")
        val config = activity.config
        // A KEY_PRESET_MODEL extra selects a stored preset; without it the config is randomized,
        // which is skipped if nativeInterface is null.
        if (hasExtra) {
            val parcelable = activity.intent.getParcelableExtra<Parcelable>("KEY_PRESET_MODEL")
            val presetModel = parcelable as PresetModel
            activity.presetModel = presetModel
            // Type 5 marks a preset saved on disk (SaveWallpaperCoroutine builds them with type 5)
            // and is read from filePath; any other type is looked up by name in the app assets.
            if (presetModel.type == 5) {
                ConfigPresets.loadPresetFromFile(presetModel.filePath, config)
            } else {
                val assets = activity.assets
                ConfigPresets.loadPresetFromAsset(presetModel.name, assets, config)
            }
        } else {
            activity.nativeInterface?.randomizeConfig(config)
        }
        if (activity.intent.hasExtra("KEY_IS_CUSTOM")) {
            activity.isCustomWallpaper = activity.intent.getBooleanExtra("KEY_IS_CUSTOM", false)
        }
        // Checking hasExtra again means a flag left over on the activity does not change the UI
        // unless this intent carries KEY_IS_CUSTOM as true; then sharing is hidden and both
        // set-wallpaper labels read "next".
        if (activity.intent.hasExtra("KEY_IS_CUSTOM") && activity.isCustomWallpaper) {
            val binding = activity.binding
            binding.imageShare.visibility = View.GONE
            val string = activity.getString(R.string.next)
            binding.textSetWallpaper.text = string
            activity.binding.textSetWallpaperBottom.text =
                activity.getString(R.string.next)
        }
    }
}
