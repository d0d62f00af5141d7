/*
 * Checks that an app screen built on BaseActivity shows its no-internet dialog when connectivity
 * is lost and removes it when connectivity returns. The helper rewrites the shadowed
 * ConnectivityManager's mobile and Wi-Fi network info, sends the connectivity broadcast one or
 * more times, and drains the main looper so the screen's handling runs before the assertions.
 */
package dialogs

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.ui.BaseActivity
import com.cyrivia.fluidmagic.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NoInternetDialogTest {
    /** A screen of the app, on the splash layout. */
    class Screen : BaseActivity<ViewDataBinding>() {
        /**
         * BaseActivity only needs a layout id here; the splash layout lets the screen be built
         * without one of its own.
         */
        override fun getLayoutId() = R.layout.activity_splash
    }

    private fun connectivity(screen: Screen, connected: Boolean, broadcasts: Int = 1) {
        val manager = screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        for (type in intArrayOf(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI)) {
            // Both network types are set to the same state, so whichever type the screen queries
            // reports the change.
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true, state))
        }
        // broadcasts lets a caller queue the same change several times before the looper runs any
        // of them.
        repeat(broadcasts) { screen.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)) }
        // Idling runs the queued broadcast handling and any fragment transactions it starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun connectionLossShowsTheDialogAndItsReturnHidesIt() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // Two changes at once (mobile and Wi-Fi) show one dialog.
        connectivity(screen, false, broadcasts = 2)
        // The fragment's dialog is null until it is shown, so the == true check fails cleanly
        // rather than throwing if nothing appeared.
        assertTrue(screen.mNoInternetDialog.dialog?.isShowing == true)
        connectivity(screen, true)
        // Restored connectivity must remove the fragment entirely, not just hide its dialog.
        assertFalse(screen.mNoInternetDialog.isAdded)
    }
}
