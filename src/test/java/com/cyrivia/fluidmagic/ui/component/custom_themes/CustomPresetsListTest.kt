/*
 * Covers the saved-presets screen and the effect picker. Presets are read from Fluids_Custom
 * folders in the external cache and listed once the main looper runs their load. Tapping a listed
 * preset opens its live preview, and the add button opens CustomWallpaperActivity. That picker
 * marks the chosen effect and hands it on to WallpaperActivity as a custom edit.
 */
package com.cyrivia.fluidmagic.ui.component.custom_themes

import android.os.Looper
import android.view.View
import app.selection.PresetSelectAdapter
import com.cyrivia.fluidmagic.models.PresetModel
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperLiveViewActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.custom.CustomWallpaperActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomPresetsListTest {
    /**
     * Writes one preset where the list looks for it, e.g. "Mine" becomes
     * Fluids_Custom/Mine/Mine.txt holding a single GRAVITY line.
     */
    private fun save(name: String) {
        val folder = File(RuntimeEnvironment.getApplication().externalCacheDir, "Fluids_Custom/$name")
        folder.mkdirs()
        File(folder, "$name.txt").writeText("GRAVITY=0.5\n")
    }

    @Test
    fun savedPresetsListAndTheAddButtonOpensTheCustomWallpaperScreen() {
        val empty = Robolectric.buildActivity(CustomThemesActivity::class.java).setup().get()
        // With nothing saved the toolbar stays visible; once presets are listed it is hidden.
        assertEquals(View.VISIBLE, empty.binding.toolbarBinding.root.visibility)

        save("Mine")
        val activity = Robolectric.buildActivity(CustomThemesActivity::class.java).setup().get()
        // The list is filled only after the main looper runs pending work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.binding.toolbarBinding.root.visibility)
        val presets = activity.mPresetAdapter.differ.currentList
        assertEquals(listOf("Mine"), presets.map { it.name })
        assertEquals(5, presets[0].type)

        activity.binding.ivAdd.performClick()
        // Five seconds of looper time let any delayed step before the start finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CustomWallpaperActivity::class.java.name, next.component!!.className)

        val list = activity.binding.rcvMainPreset
        // measure(0, 0) passes UNSPECIFIED specs; the 1080×4000 layout then creates the visible
        // rows so child 0 exists.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperLiveViewActivity::class.java.name, preview.component!!.className)
        // The preview receives the tapped preset itself, carried as a Parcelable extra.
        assertEquals("Mine", preview.getParcelableExtra<PresetModel>("KEY_PRESET_MODEL")!!.name)
    }

    @Test
    fun choosingAnEffectMarksIt() {
        val activity = Robolectric.buildActivity(CustomWallpaperActivity::class.java).setup().get()
        val list = activity.binding.includedEffectView.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(1).performClick()
        // Tapping child 1 selects adapter position 1 and makes presets[1] the current model.
        assertEquals(1, (list.adapter as PresetSelectAdapter).selectedPosition)
        assertEquals(activity.presets[1], activity.presetModel)
        activity.binding.txtNext.performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, editor.component!!.className)
        // The editor is started with KEY_IS_CUSTOM set to true and the chosen preset;
        // getBooleanExtra would return false if the flag were absent.
        assertEquals(true, editor.getBooleanExtra("KEY_IS_CUSTOM", false))
        assertEquals(activity.presets[1], editor.getParcelableExtra<PresetModel>("KEY_PRESET_MODEL"))
    }
}
