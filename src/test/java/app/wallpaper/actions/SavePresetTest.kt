/*
 * Runs the preset-saving path of WallpaperActivity end to end. Two taps on set wallpaper load and
 * then show the rewarded ad, and its dismissal opens a name dialog. A confirmed name makes the
 * renderer capture a frame; the text and thumbnail are written under Fluids_Custom, and then
 * CreateDoneActivity opens. The helpers idle the main looper while save work runs on another
 * thread, so the tests poll instead of assuming an order. The last test checks that
 * ThemesActivity, kept in the background, lists the new preset on return and checks it after the
 * service broadcast.
 */
package app.wallpaper.actions

import android.content.Intent
import android.os.Looper
import app.data.PresetCatalogue
import app.dialogs.RatingDialog
import app.presets.CustomPresetsFragment
import app.ui.binding.SearchBaseBinding
import com.cyrivia.fluidmagic.R
import com.facebook.appevents.RewardAdManager
import com.cyrivia.fluidmagic.models.PresetModel
import com.cyrivia.fluidmagic.ui.component.create_done.CreateDoneActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import javax.microedition.khronos.opengles.GL10

@RunWith(RobolectricTestRunner::class)
class SavePresetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A proxy GL10 whose every method returns null lets the renderer's callbacks run without a GL
     * context.
     */
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    /**
     * Advances the main looper clock by two seconds, so delayed posts also run, not only those
     * already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Waits for the work the save path does on the IO dispatcher. */
    private fun waitFor(done: () -> Boolean) {
        // Polls up to 200 times, idling the looper and sleeping 20 ms each round. On timeout it
        // returns without failing, and the assertion that follows fails instead.
        repeat(200) { if (done()) return; idle(); Thread.sleep(20) }
    }

    /** The editor in custom mode on [preset]; set wallpaper loads the rewarded ad on the first tap and shows it on the next. */
    private fun tapSet(preset: PresetModel): WallpaperActivity {
        // The rewarded ad manager holds process-wide state. Clearing it makes the first tap load
        // and the second tap show, whatever ran before.
        RewardAdManager.rewardedAd = null
        RewardAdManager.isLoading = false
        RewardAdManager.isShowing = false
        val editor = Robolectric.buildActivity(WallpaperActivity::class.java,
            Intent(app, WallpaperActivity::class.java).putExtra("KEY_PRESET_MODEL", preset).putExtra("KEY_IS_CUSTOM", true)
        ).setup().get()
        idle()
        editor.binding.textSetWallpaper.performClick()
        idle()
        editor.binding.textSetWallpaper.performClick()
        idle()
        return editor
    }

    /** Types [name] in the set-name dialog the reward's dismissal opened. */
    private fun typeName(name: String, editor: WallpaperActivity = tapSet(PresetCatalogue.getPresets().first { it.premiumState.name == "FREE" })): WallpaperActivity {
        // The name prompt is a RatingDialog with a SearchBaseBinding. The casts fail if the
        // dismissal opened any other dialog.
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        val binding = dialog.mBinding as SearchBaseBinding
        binding.inputField.setText(name)
        binding.btnCreate.performClick()
        return editor
    }

    /** Saves once its frame is captured, and gives the screen it opens. */
    private fun captureAndOpen(editor: WallpaperActivity): Intent {
        // The capture flag is set by background work, so the helper waits for it before driving
        // the renderer by hand.
        waitFor { editor.renderer!!.pendingCapture }
        // A 4 by 4 surface keeps the captured bitmap tiny. Drawing one frame performs the pending
        // capture, which starts the save.
        editor.renderer!!.onSurfaceChanged(gl, 4, 4)
        editor.renderer!!.onDrawFrame(gl)
        var next: Intent? = null
        // The next activity starts only after the files are written off the main thread, hence the
        // second poll.
        waitFor { shadowOf(editor).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun aNewNameSavesTextAndThumbnailAndOpensCreateDoneTheSameNameAgainShowsTheToast() {
        val next = captureAndOpen(typeName("Mine"))
        assertEquals(CreateDoneActivity::class.java.name, next.component!!.className)
        assertEquals("Mine", next.getParcelableExtra<PresetModel>("KEY_PRESET_MODEL")!!.name)
        val folder = File(app.externalCacheDir, "Fluids_Custom/Mine")
        // The preset text and its PNG thumbnail both go into a folder named after the preset.
        assertTrue(File(folder, "Mine.txt").readText().isNotEmpty())
        assertTrue(File(folder, "Mine.png").length() > 0)

        val again = typeName("Mine")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_file_exists), ShadowToast.getTextOfLatestToast())
        // A duplicate name only shows the error and never asks the renderer for a capture.
        assertTrue(!again.renderer!!.pendingCapture)

        // An empty name points at the Fluids_Custom folder itself, which exists now: the same toast.
        ShadowToast.reset()
        val empty = typeName("")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_file_exists), ShadowToast.getTextOfLatestToast())
        assertTrue(!empty.renderer!!.pendingCapture)
    }

    @Test
    fun aLockedPresetShowsThePremiumDialogWhoseAdAsksForTheNameAndSaves() {
        val editor = tapSet(PresetCatalogue.getPresets().first { it.premiumState.name == "LOCKED" })
        // A locked preset shows the reward dialog instead of playing the ad at once. Watching the
        // ad closes that dialog and leads to the same name prompt.
        assertTrue(editor.rewardDialog.isAdded)
        editor.rewardDialog.binding.btnWatchAds.performClick()
        idle()
        assertTrue(!editor.rewardDialog.isAdded)
        assertEquals(CreateDoneActivity::class.java.name, captureAndOpen(typeName("Locked", editor)).component!!.className)
        // The file is named after the typed name, not the locked preset's own name.
        assertTrue(File(app.externalCacheDir, "Fluids_Custom/Locked/Locked.txt").isFile)
    }

    @Test
    fun aSavedPresetIsListedUnderMyDesignOnTheThemesScreenThatStayedOpenAndCheckedOnceApplied() {
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup()
        idle()
        // The page tagged f0 is the custom presets list, held directly so its state can be read
        // after the activity comes back.
        val myDesign = themes.get().supportFragmentManager.findFragmentByTag("f0") as CustomPresetsFragment
        val names = { myDesign.presets.map { (it as PresetModel).name } }
        // Themes is only paused and stopped, not destroyed, so the same fragment instance must
        // pick up the new preset on restart.
        themes.pause().stop()
        val done = Robolectric.buildActivity(CreateDoneActivity::class.java, captureAndOpen(typeName("Fresh"))).setup()
        // Back to Themes: the saved preset is listed.
        done.pause().stop()
        themes.restart().resume()
        // The list is reloaded off the main thread after resume, so the check polls for it.
        waitFor { names() == listOf("Fresh") }
        assertEquals(listOf("Fresh"), names())

        // Applied later (the service tells CreateDone, which sends the data change): Themes checks it with no new resume.
        app.sendBroadcast(Intent("action_destroy_wallpaper_service"))
        // Checking the applied preset happens on the broadcast alone, so it is polled as well.
        waitFor { myDesign.mPresetAdapter.selectedName == "Fresh" }
        assertEquals("Fresh", myDesign.mPresetAdapter.selectedName)
    }
}
