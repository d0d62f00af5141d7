/*
 * Checks what SettingActivity shows and where its rows lead. It shows the version name and the
 * stored language's display name. Language opens LanguageActivity tagged as coming from Settings,
 * Share opens a chooser whose text ends with the package name, and Pro opens PremiumActivity. Rate
 * us shows a dialog whose Rate now button closes it and records the rating.
 */
package com.cyrivia.fluidmagic.ui.component.setting

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.widget.TextView
import app.ui.binding.RatingBaseBinding
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsVersionAndLanguageAndItsRowsOpenTheirScreens() {
        // The stored code "zh" has to appear as "Chinese".
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("keyLang", "zh").commit()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = activity.getBinding()
        assertEquals("26.0", binding.tvVersion.text.toString())
        assertEquals("Chinese", binding.tvLanguage.text.toString())

        binding.btnLanguage.performClick()
        val language = shadowOf(app).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertEquals("SettingActivity", language.getStringExtra("key_tracking_screen_from"))

        // Each nextStartedActivity call takes the oldest unread start, so every click is checked
        // right after it.
        binding.btnShare.performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // A chooser carries the actual send intent in EXTRA_INTENT.
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))

        binding.ivPro.performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        binding.btnRateUs.performClick()
        val rating = ShadowDialog.getLatestDialog()
        assertTrue(rating.isShowing)
        // Rate now closes the dialog and stores IS_RATED as true in the default shared
        // preferences.
        rating.findViewById<TextView>(R.id.tv_rate_now)!!.performClick()
        assertFalse(rating.isShowing)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IS_RATED", false))
    }
}
