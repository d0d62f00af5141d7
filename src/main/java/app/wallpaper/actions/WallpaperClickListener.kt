/*
 * Maps one click listener class onto several wallpaper screen buttons, with the action code
 * choosing the behavior.
 */
package app.wallpaper.actions

import android.view.View
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity

class WallpaperClickListener(
    private val activity: WallpaperActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // setupTabs runs after the settings view is shown.
                activity.showSettingsView()
                activity.setupTabs()
            }
            // Action 2 and any other unlisted code both hide the settings view.
            2 -> {
                activity.hideSettingsView()
            }
            else -> {
                activity.hideSettingsView()
            }
        }
    }
}
