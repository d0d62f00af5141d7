/*
 * Drives the wallpaper editor activity under Robolectric with the framework's own TabHost in
 * place. It checks that a preset opened from the intent reaches both the editor's config and its
 * engine. It also checks that panel edits flow through to the live wallpaper and its saved
 * preferences, and that pause, resume and the applied broadcast are handled. Each test builds the
 * activity, lets the main looper run, then clicks views through the binding. The idle calls
 * between clicks let posted work finish before the next step reads its result.
 */
package com.cyrivia.fluidmagic.ui.component.wallpaper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TabHost
import app.data.PresetCatalogue
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.services.WallpaperService
import com.magicfluids.Config
import com.magicfluids.ConfigID
import input.motion.ConfigPresets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import settings.FrameworkTabHost
import settings.FrameworkTabSpec
import java.time.Duration

/**
 * The two registered tab shadows put the framework's TabHost classes in charge of building the
 * editor's tab panel, which the tab count and current-view lookups below depend on.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(shadows = [FrameworkTabHost::class, FrameworkTabSpec::class])
class WallpaperActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The first catalogue entry serves every test in this class. Its name picks the asset loaded
     * for comparison and is the value expected in preferences after the applied broadcast.
     */
    private val preset = PresetCatalogue.getPresets().first()

    /**
     * Advances the main looper by one second of simulated time, running whatever the activity
     * posted with delays up to that span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** As WallpaperLiveViewActivity's settings button opens the editor. */
    private fun open() = Robolectric.buildActivity(
        WallpaperActivity::class.java,
        Intent(app, WallpaperActivity::class.java).putExtra("KEY_PRESET_MODEL", preset).putExtra("KEY_IS_CUSTOM", false),
    ).setup().get().also { idle() }

    @Test
    fun editedPresetIsSetAsTheLiveWallpaperAfterTheRewardedAd() {
        val activity = open()
        // Loads the same asset preset into a fresh Config, so the comparison uses the file's own
        // value rather than a written-in number. Gravity is the one value then tracked through
        // every later step.
        val expected = Config().also { ConfigPresets.loadPresetFromAsset(preset.name, app.assets, it) }
        val gravity = expected.getFloatVal(ConfigID.GRAVITY).Value
        assertEquals(gravity, activity.config.getFloatVal(ConfigID.GRAVITY).Value)
        // The engine holds its own config, so a match here shows the preset was pushed to the
        // engine and not only loaded into the activity.
        assertEquals(gravity, activity.nativeInterface!!.config.getFloatVal(ConfigID.GRAVITY).Value)

        activity.binding.imageSetting.performClick()
        val tabs = activity.findViewById<TabHost>(R.id.tabHost)!!
        // Five tabs are expected, the same count SettingsPagesTest builds by hand.
        assertEquals(5, tabs.tabWidget.tabCount)
        // The general page's check box: flash.
        fun View.checkBoxes(): List<CheckBox> =
            (this as? CheckBox)?.let(::listOf) ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).checkBoxes() } }.orEmpty()
        // The local helper walks the current tab's view tree depth-first, collecting every
        // CheckBox. single() fails if the general page ever holds zero or several, so adding a
        // checkbox there means changing this lookup.
        tabs.currentView.checkBoxes().single().performClick()
        // The click alone must reach the engine's config, with no separate apply step.
        assertTrue(activity.nativeInterface!!.config.getBoolVal(ConfigID.FLASH_ENABLED).Value)

        // The first tap finds no rewarded ad loaded and loads one; the next shows it, and its dismissal sets the wallpaper.
        activity.binding.textSetWallpaper.performClick()
        idle()
        activity.binding.textSetWallpaper.performClick()
        idle()
        // nextStartedActivity takes the next intent recorded by the shadow application; after the
        // second tap this is the live-wallpaper picker.
        val picker = shadowOf(app).nextStartedActivity
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.action)
        // The picker is pointed at this app's WallpaperService through the standard extra, so the
        // chooser offers exactly this service.
        assertEquals(
            ComponentName(app, WallpaperService::class.java),
            picker.getParcelableExtra<ComponentName>("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"),
        )
        // Config.LWPCurrent is a shared static config, and it must carry both the untouched preset
        // gravity and the flash edit made in the panel.
        assertEquals(gravity, Config.LWPCurrent.getFloatVal(ConfigID.GRAVITY).Value)
        assertTrue(Config.LWPCurrent.getBoolVal(ConfigID.FLASH_ENABLED).Value)
        // The saved preferences are keyed by ConfigID names. The defaults -1 and false make a key
        // that was never written fail the assertions.
        val saved = app.getSharedPreferences("LWPSettings", Context.MODE_PRIVATE)
        assertEquals(gravity, saved.getFloat(ConfigID.GRAVITY.name, -1f))
        assertTrue(saved.getBoolean(ConfigID.FLASH_ENABLED.name, false))
    }

    @Test
    fun closedPanelBringsBackItsButtonAndAPausedEditorStopsItsPreview() {
        // This intent omits the custom flag, and the controller is kept so the test can drive
        // pause and resume itself.
        val editor = Robolectric.buildActivity(
            WallpaperActivity::class.java, Intent(app, WallpaperActivity::class.java).putExtra("KEY_PRESET_MODEL", preset),
        ).setup()
        val activity = editor.get()
        idle()
        activity.binding.imageSetting.performClick()
        idle()
        // Clicking the open panel's root closes it: the settings button must be visible again and
        // the collapsed view gone.
        activity.binding.settingsView.root.performClick()
        idle()
        assertEquals(View.VISIBLE, activity.binding.imageSetting.visibility)
        assertEquals(View.GONE, activity.binding.settingsViewCollapse.visibility)
        // Pausing must clear the engine's resumed flag and resuming must set it again, so the
        // preview only runs while the editor is in the foreground.
        editor.pause()
        assertFalse(activity.nativeInterface!!.resumed)
        editor.resume()
        assertTrue(activity.nativeInterface!!.resumed)
    }

    @Test
    fun appliedBroadcastStoresThePresetNameAndShowsSuccess() {
        val activity = open()
        // The broadcast goes out through the application, so the activity needs its receiver
        // registered by the time setup and the first idle finish.
        app.sendBroadcast(Intent("action_destroy_wallpaper_service"))
        idle()
        // The applied preset's name must be stored under key_name_effect in the activity's
        // preferences, alongside a fragment tagged DialogSuccess.
        assertEquals(preset.name, activity.getPrefs().getString("key_name_effect", null))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DialogSuccess"))
    }
}
