/*
 * Checks how BaseActivity leaves after an ad is dismissed, using a minimal subclass on the splash
 * layout. It starts nextIntent, then finishes or stays according to finishAfterLaunch. A pending
 * finishRequested skips the launch, finishes the screen and is cleared.
 */
package app.ui

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.cyrivia.ads.open.WelcomeBackActivity
import com.cyrivia.fluidmagic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /** A screen of the app, on the splash layout. */
    class Screen : BaseActivity<ViewDataBinding>() {
        override fun getLayoutId() = R.layout.activity_splash
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun screen() = Robolectric.buildActivity(Screen::class.java).setup().get().apply {
        // Every screen gets a target intent, so onAdDismissed has something to start.
        nextIntent = Intent(this, WelcomeBackActivity::class.java)
    }

    @Test
    fun afterAnAdTheScreenOpensTheNextOneAndStaysOrFinishesAsAsked() {
        val staying = screen()
        staying.finishAfterLaunch = false
        staying.onAdDismissed()
        assertEquals(staying.nextIntent!!.component, shadowOf(app).nextStartedActivity.component)
        assertFalse(staying.isFinishing)

        val leaving = screen()
        leaving.finishAfterLaunch = true
        leaving.onAdDismissed()
        assertEquals(leaving.nextIntent!!.component, shadowOf(app).nextStartedActivity.component)
        assertTrue(leaving.isFinishing)
    }

    @Test
    fun aFinishAskedForWinsOverTheNextScreenOnce() {
        val screen = screen()
        screen.finishRequested = true
        screen.onAdDismissed()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(screen.isFinishing)
        // The flag is reset, so a later dismissal launches normally again.
        assertFalse(screen.finishRequested)
    }
}
