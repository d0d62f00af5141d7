/*
 * Checks where the splash leads. On the first launch it opens LanguageActivity and clears the
 * IS_FIRST_RUN flag; on a later launch it opens ThemesActivity.
 */
package com.cyrivia.fluidmagic.ui.component.splash

import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * A getter, so each use asks Robolectric for the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the splash and lets it run consent, the ads and its interstitial; returns the screen it opened. */
    private fun launch(): String {
        // Startup initializers run first, as at process start, before the splash is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds of looper time cover the splash's delayed steps before it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun firstLaunchOpensLanguageAndIsNotFirstAgain() {
        assertEquals(LanguageActivity::class.java.name, launch())
        // The preferences file and the key are both named IS_FIRST_RUN; true is read when the key
        // is absent.
        assertFalse(app.getSharedPreferences("IS_FIRST_RUN", Context.MODE_PRIVATE).getBoolean("IS_FIRST_RUN", true))
    }

    @Test
    fun laterLaunchOpensThemes() {
        app.getSharedPreferences("IS_FIRST_RUN", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_RUN", false).commit()
        assertEquals(ThemesActivity::class.java.name, launch())
    }
}
