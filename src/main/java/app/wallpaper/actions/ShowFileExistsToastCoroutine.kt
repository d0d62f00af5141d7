package app.wallpaper.actions

import android.content.Context
import android.widget.Toast
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity

class ShowFileExistsToastCoroutine(private val activity: WallpaperActivity) {

    suspend fun run() {
        val context: Context = activity
        val string = context.getString(R.string.error_file_exists)
        // This must run on the main thread, and the caller switches to Dispatchers.Main first.
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }
}
