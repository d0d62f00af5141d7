/*
 * Runs one of two jobs for the Themes screen: refreshing its preset lists and re-syncing the
 * adapter's selected name, or building its ViewModel through ViewModelCreator.
 */
package app.presets

import app.viewmodel.ViewModelCreator
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity

class ThemesTask(
    private val activity: ThemesActivity,
    private val mode: Int
) : Function0<Any> {

    /**
     * Mode 0 refreshes the presets and returns Unit. Every other mode creates a ThemesViewModel,
     * so callers must cast the Any result.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                activity.refreshPresets()
                activity.mPresetAdapter.selectedName =
                    activity.prefs.getString("key_name_effect", "") ?: ""
                return Unit
            }
            else -> return ViewModelCreator(activity).create(ThemesViewModel::class.java)
        }
    }
}
