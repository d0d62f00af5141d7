/*
 * Shows three dialogs on a Robolectric activity and clicks their buttons. The rating dialog saves
 * a rated flag, and when built with a lambda it hands on a typed name. The loading dialog fills
 * its bar, and the premium dialog calls back to its host.
 */
package app.dialogs

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SearchBaseBinding
import callbacks.DialogConfirmListener
import com.cyrivia.fluidmagic.R
import listeners.RatingCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /** A host of the premium dialog, as the wallpaper screens are. */
    class Host : AppCompatActivity(), DialogConfirmListener {
        val calls = ArrayList<String>()
        /**
         * PremiumDialog is built without arguments, so its clicks can reach only the host
         * activity; this is why Host implements the listener.
         */
        override fun onWatchAds() { calls.add("watch") }
        override fun onBuyPremium() { calls.add("buy") }
    }

    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get()

    @Test
    fun ratingRemembersTheRatingAndSetNameHandsOnTheName() {
        val activity = host()
        val rating = RatingDialog(activity, RatingCallback(0, activity, false))
        rating.show()
        // Rate now dismisses the dialog and saves IS_RATED in the default preferences.
        rating.findViewById<View>(R.id.tv_rate_now)!!.performClick()
        assertFalse(rating.isShowing)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("IS_RATED", false))

        val names = ArrayList<Any?>()
        // This constructor gives a dialog whose binding is a SearchBaseBinding, as the cast below
        // shows.
        val setName = RatingDialog(activity) { name: Any? -> names.add(name) }
        setName.show()
        val binding = setName.mBinding as SearchBaseBinding
        binding.inputField.setText("My flames")
        // Create passes the field's text to the lambda once and then dismisses the dialog.
        binding.btnCreate.performClick()
        assertEquals(listOf("My flames"), names)
        assertFalse(setName.isShowing)
    }

    @Test
    fun loadingFillsUpThenGotItCloses() {
        val loading = LoadingDialog(host())
        loading.show()
        // Five seconds of clock are enough for the bar to reach 100 and for Got it to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(100, loading.mBinding.progressBar.progress)
        assertEquals(View.VISIBLE, loading.mBinding.layoutBtnGotIt.visibility)
        loading.mBinding.btnGotIt.performClick()
        assertFalse(loading.isShowing)
    }

    @Test
    fun premiumDialogButtonsReachItsHost() {
        val activity = host()
        val dialog = PremiumDialog()
        dialog.show(activity.supportFragmentManager, "any")
        // A DialogFragment is shown through a fragment transaction, so the looper is idled before
        // its binding is used.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.btnWatchAds.performClick()
        dialog.binding.btnBuyPremium.performClick()
        // Each button calls its host method once, in click order.
        assertEquals(listOf("watch", "buy"), activity.calls)
    }
}
