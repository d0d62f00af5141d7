/*
 * Saves a custom wallpaper as a folder under the external cache directory, writes a config text
 * file and a PNG image into it, then opens the create-done screen.
 */
package app.wallpaper.actions

import android.graphics.Bitmap
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import com.cyrivia.fluidmagic.models.PresetModel
import com.cyrivia.fluidmagic.models.PremiumState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

class SaveWallpaperCoroutine(
    private val activity: WallpaperActivity,
    private val bitmap: Bitmap
) {

    suspend fun run() {
        // The bitmap is recycled once it has been written, so the caller must not draw or reuse it
        // after run.
        val image = bitmap
        val configText = activity.config.displayConfigValues()!!
        val file = File(activity.externalCacheDir, "Fluids_Custom")
        if (!file.exists()) {
            file.mkdirs()
        }
        val folderName = activity.wallpaperName
        // For a wallpaperName of Ocean the files become Fluids_Custom/Ocean/Ocean.txt and
        // Fluids_Custom/Ocean/Ocean.png.
        val folder = File(file, folderName)
        folder.mkdirs()
        val configFileName = activity.wallpaperName + ".txt"
        val configFile = File(folder, configFileName)
        // An IOException from either write only prints a stack trace; the create-done screen is
        // not opened, and if the config write fails the image is never written.
        try {
            val stream = FileOutputStream(configFile)
            val bytes = configText.toByteArray(Charsets.UTF_8)
            stream.use { it.write(bytes) }
            val imageFileName = activity.wallpaperName + ".png"
            val imageFile = File(folder, imageFileName)
            val imageStream = FileOutputStream(imageFile)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            imageStream.use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            image.recycle()
            val presetRef = Ref.ObjectRef<PresetModel>()
            val name = activity.wallpaperName
            val premiumState = PremiumState.FREE
            val configPath = file.path + "/" + activity.wallpaperName + "/" + activity.wallpaperName + ".txt"
            val imagePath = file.path + "/" + activity.wallpaperName + "/" + activity.wallpaperName + ".png"
            // Type 5 makes LoadPresetCoroutine load this preset from a file rather than from
            // assets.
            presetRef.element = PresetModel(0, name, premiumState, false, configPath, imagePath, 5, 16)
            withContext(Dispatchers.Main) {
                OpenCreateDoneCoroutine(activity, presetRef).run()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
