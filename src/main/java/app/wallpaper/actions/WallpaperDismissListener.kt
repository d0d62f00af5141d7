/*
 * Chooses the dismiss behavior for a dialog from the action code, casting target to the type that
 * action needs.
 */
package app.wallpaper.actions

import android.content.DialogInterface
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import com.magicfluids.ConfigID
import com.vungle.ads.internal.presenter.x_2

class WallpaperDismissListener(
    private val target: Any,
    private val action: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (action) {
            0 -> {
                // For action 0, target must be a WallpaperActivity; flash is switched off in its
                // config and the change is pushed to the native side.
                val activity = target as WallpaperActivity
                val id = ConfigID.FLASH_ENABLED
                val config = activity.config
                config.getBoolVal(id).Value = false
                activity.nativeInterface?.updateConfig(config)
            }
            else -> {
                // For any other action, target must be an x_2 and the dismiss is passed to x_2.b
                // together with the dialog.
                x_2.b(target as x_2, dialog)
            }
        }
    }
}
