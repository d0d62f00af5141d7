/*
 * Walks the onboarding pager. Next turns page 0 to page 1, page 1 hides the Next button and moves
 * on by swipe, and on the last page the button shows text in the stored language. Tapping it there
 * starts ThemesActivity and finishes the intro. The bottom button instead opens PremiumActivity,
 * tagged with IntroActivity as the screen it came from.
 */
package com.cyrivia.fluidmagic.ui.component.onboarding

import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.cyrivia.fluidmagic.R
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun nextPagesThroughInThePickedLanguageAndTheLastOpensThemes() {
        // commit() writes at once, so the activity built next already reads "es".
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("keyLang", "es").commit()
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val binding = activity.getBinding()
        binding.btnNext.performClick()
        // The pager scrolls to the page over time, as it draws (which this host doesn't do by itself).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // computeScroll advances the pager's scroller to the page it was sent to.
        binding.viewPager.computeScroll()
        assertEquals(1, binding.viewPager.currentItem)
        // Page 1 has room for its full-screen ad: no next button, a swipe moves on.
        assertEquals(View.INVISIBLE, binding.btnNext.visibility)
        val pager = binding.viewPager
        val y = pager.height / 2f
        // Five events 20 ms apart from 90% to 10% of the width, in the order down, three moves,
        // up; e.g. on a 480-pixel pager the finger runs from x 432 to x 48.
        val swipe = listOf(0.9f, 0.7f, 0.5f, 0.3f, 0.1f).mapIndexed { i, x ->
            MotionEvent.obtain(0L, i * 20L, if (i == 0) MotionEvent.ACTION_DOWN else if (i == 4) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, x * pager.width, y, 0)
        }
        swipe.forEach { pager.dispatchTouchEvent(it) }
        // Running the looper lets the pager finish settling on page 2.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.viewPager.currentItem)
        // On the last page the button shows its Spanish label.
        assertEquals("Empezar", binding.btnNext.text.toString())
        // Each page's title and subtitle go with its image.
        val pages = (0 until pager.childCount).map { pager.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() to it.findViewById<TextView>(R.id.tvSubTitle)!!.text.toString()
        }
        // Only the texts of intro pages 1, 3 and 4 are used; both sides are compared as sets
        // because the pager's child order need not follow page order.
        val texts = listOf(R.string.txt_title_intro_1 to R.string.txt_subtitle_intro_1, R.string.txt_title_intro_3 to R.string.txt_subtitle_intro_3, R.string.txt_title_intro_4 to R.string.txt_subtitle_intro_4)
        assertEquals(texts.map { (title, subtitle) -> activity.getString(title) to activity.getString(subtitle) }.toSet(), pages.toSet())
        binding.btnNext.performClick()
        assertEquals(ThemesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Starting Themes also finishes the intro.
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
