package com.cyrivia.fluidmagic.ui.component.onboarding

import android.content.Context
import android.os.Looper
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun nextPagesThroughInThePickedLanguageAndTheLastOpensThemes() {
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("keyLang", "es").commit()
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val binding = activity.getBinding()
        binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals("Siguiente", binding.btnNext.text.toString())
        binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.viewPager.currentItem)
        assertEquals("Empezar", binding.btnNext.text.toString())
        binding.btnNext.performClick()
        assertEquals(ThemesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bottomButtonOpensPremiumFromIntro() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        activity.getBinding().btnNextBottom.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, next.component!!.className)
        assertEquals("IntroActivity", next.getStringExtra("key_tracking_screen_from"))
    }
}
