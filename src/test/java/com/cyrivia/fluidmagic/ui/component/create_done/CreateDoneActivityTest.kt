/*
 * Checks that CreateDoneActivity shows the DialogSuccess fragment when it receives
 * action_destroy_wallpaper_service. When a preset came in the KEY_PRESET_MODEL extra, it also
 * stores that preset's name under key_name_effect.
 */
package com.cyrivia.fluidmagic.ui.component.create_done

import android.content.Intent
import android.os.Looper
import app.data.PresetCatalogue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateDoneActivityTest {
    @Test
    fun appliedWallpaperShowsSuccessAndStoresTheEffectName() {
        val app = RuntimeEnvironment.getApplication()
        // Any catalogue preset serves; the first one is taken.
        val preset = PresetCatalogue.getPresets().first()
        val activity = Robolectric.buildActivity(
            CreateDoneActivity::class.java,
            Intent(app, CreateDoneActivity::class.java).putExtra("KEY_PRESET_MODEL", preset),
        ).setup().get()
        // This is the same action the applied wallpaper engine broadcasts from onCreate.
        app.sendBroadcast(Intent("action_destroy_wallpaper_service"))
        // The broadcast reaches the activity's receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DialogSuccess"))
        assertEquals(preset.name, activity.getPrefs().getString("key_name_effect", null))
    }

    @Test
    fun appliedWallpaperWithoutAPresetStillShowsSuccess() {
        val app = RuntimeEnvironment.getApplication()
        // Built without an intent extra, so no preset is known.
        val activity = Robolectric.buildActivity(CreateDoneActivity::class.java).setup().get()
        app.sendBroadcast(Intent("action_destroy_wallpaper_service"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DialogSuccess"))
    }
}
