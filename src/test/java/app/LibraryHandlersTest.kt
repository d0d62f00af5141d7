package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import broadcast.LocalBroadcaster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryHandlersTest {
    @Test
    fun localBroadcastsAreDeliveredByTheHandler() {
        val received = ArrayList<String?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.getStringExtra("name"))
            }
        }
        val broadcaster = LocalBroadcaster.getInstance(RuntimeEnvironment.getApplication())
        broadcaster.registerReceiver(receiver, IntentFilter("com.action.change.data"))
        broadcaster.send(Intent("com.action.change.data").putExtra("name", "one"))
        broadcaster.send(Intent("other"))
        assertTrue(received.isEmpty()) // delivered later, on the main looper
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("one"), received)
    }

    @Test
    fun restorerProvidersSaveTheirState() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val restarter = RestorerProvider(activity.savedStateRegistry)
        assertEquals(arrayListOf<String>(), restarter.saveState().getStringArrayList("classes_to_restore"))
        (restarter.holder as LinkedHashSet<String>).add("app.Recreated")
        assertEquals(arrayListOf("app.Recreated"), restarter.saveState().getStringArrayList("classes_to_restore"))
        assertTrue(RestorerProvider(activity).saveState().isEmpty)
    }
}
