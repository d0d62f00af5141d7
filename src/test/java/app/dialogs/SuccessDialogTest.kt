/*
 * Shows SuccessDialog in a bare AppCompatActivity and checks where each tappable part leads. A
 * suggestion row and the home button start ThemesActivity, and the pro icon starts PremiumActivity
 * with a tracking extra. Each check reads the next started intent from the application shadow, so
 * the clicks must be asserted in the order they happen.
 */
package app.dialogs

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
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
class SuccessDialogTest {
    @Test
    fun suggestionsAndButtonsLeadOn() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SuccessDialog()
        dialog.show(activity.supportFragmentManager, "any")
        // Showing a dialog fragment commits asynchronously. Idling the main looper runs the
        // commit, so the binding and the list adapter exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.binding.rcvSuggest
        assertTrue(list.adapter!!.itemCount > 0)
        // A RecyclerView has no children until it is measured and laid out. A 480 by 2000 frame
        // gives it room to create the first row, so getChildAt(0) finds a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        list.getChildAt(0).performClick()
        assertEquals(ThemesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        dialog.binding.ivPro.performClick()
        val premium = shadowOf(app).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        assertEquals("BuyPremiumFromDialogSuccess", premium.getStringExtra("KEY_TRACKING_BUY_PREMIUM"))

        dialog.binding.imvGotoHome.performClick()
        assertEquals(ThemesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The home button also finishes the host activity, not just the dialog.
        assertTrue(activity.isFinishing)
    }
}
