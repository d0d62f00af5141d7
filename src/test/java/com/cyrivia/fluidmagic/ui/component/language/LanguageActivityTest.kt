/*
 * Drives LanguageActivity as a user does. The screen is opened with key_tracking_screen_from
 * naming the caller, and a language is picked by tapping its row. Done saves the language code
 * under keyLang and moves on: to IntroActivity when the caller was SplashActivity, and to
 * ThemesActivity when it was SettingActivity. Done with nothing picked shows a toast and starts
 * nothing.
 */
package com.cyrivia.fluidmagic.ui.component.language

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ui.binding.LanguageItemBindingBase
import androidx.databinding.DataBindingUtil
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.onboarding.IntroActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(from: String): LanguageActivity {
        val intent = Intent(app, LanguageActivity::class.java).putExtra("key_tracking_screen_from", from)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        // One second of looper time lets the screen finish its delayed setup; pick() expects rows
        // to be enabled by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun row(activity: LanguageActivity, name: String): LanguageItemBindingBase {
        val list = activity.binding.rclLanguage
        // A 480×4000 exact box lays out the rows, so the search below can find the named one among
        // the created children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        // Each row must be data-bound; first() throws if no row's title equals name.
        return (0 until list.childCount).map { DataBindingUtil.getBinding<LanguageItemBindingBase>(list.getChildAt(it))!! }
            .first { it.titleText.text == name }
    }

    /** Picks a language as the user does, by tapping its row. */
    private fun pick(activity: LanguageActivity, name: String) {
        val row = row(activity, name)
        assertTrue("rows take clicks once the ad is in", row.itemContainer.isEnabled)
        row.itemContainer.performClick()
        // The row is looked up again so the check reads the views as they are after the click.
        assertTrue(row(activity, name).radioButton.isChecked)
        assertEquals(View.VISIBLE, activity.binding.ivDone.visibility)
    }

    @Test
    fun firstRunPickSavesTheLanguageAndGoesToIntro() {
        val activity = open("SplashActivity")
        pick(activity, "Spanish")
        activity.binding.ivDone.performClick()
        // Picking "Spanish" stores the code "es" in the preferences file named after the package.
        assertEquals("es", app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("keyLang", null))
        assertEquals(IntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun fromSettingsThePickGoesBackToThemes() {
        val activity = open("SettingActivity")
        pick(activity, "German")
        activity.binding.ivDone.performClick()
        assertEquals("de", app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("keyLang", null))
        assertEquals(ThemesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun doneWithoutAPickAsksForOne() {
        val activity = open("SplashActivity")
        activity.binding.ivDone.performClick()
        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when nothing was started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
