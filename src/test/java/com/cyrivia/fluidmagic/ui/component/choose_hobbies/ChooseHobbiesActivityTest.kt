/*
 * Checks that a hobby chip toggles its item's selected state on each tap, and that Continue starts
 * ThemesActivity.
 */
package com.cyrivia.fluidmagic.ui.component.choose_hobbies

import android.view.View
import app.hobbies.HobbyItem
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

@RunWith(RobolectricTestRunner::class)
class ChooseHobbiesActivityTest {
    @Test
    fun hobbiesToggleAndContinueGoesToThemes() {
        val activity = Robolectric.buildActivity(ChooseHobbiesActivity::class.java).setup().get()
        val list = activity.getBinding().rcvHobbies
        // A RecyclerView creates its rows only when measured and laid out; a 480×2000 box fits
        // enough of them that child 1 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        // With no scroll, child 1 is the row for adapter item 1.
        val chip = list.getChildAt(1)
        chip.performClick()
        assertTrue(chip.isSelected)
        assertTrue((activity.adapter.items[1] as HobbyItem).selected)
        // A second tap clears the selection again.
        chip.performClick()
        assertFalse((activity.adapter.items[1] as HobbyItem).selected)

        // Continue moves on even with no hobby selected, as here.
        activity.getBinding().tvContinue.performClick()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ThemesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
