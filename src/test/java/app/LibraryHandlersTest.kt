/*
 * Exercises three helpers under Robolectric. LocalBroadcaster delivers intents to matching
 * receivers on the main looper. DispatchHandler routes messages either to a dialog or to a
 * platform service client. RestorerProvider saves the names of classes to restore into a bundle.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.os.Message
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
        // Only intents whose action matches this filter reach the receiver.
        broadcaster.registerReceiver(receiver, IntentFilter("com.action.change.data"))
        broadcaster.send(Intent("com.action.change.data").putExtra("name", "one"))
        // No registered filter matches this action, so the intent is dropped.
        broadcaster.send(Intent("other"))
        assertTrue(received.isEmpty()) // delivered later, on the main looper
        // Idling runs the queued delivery; the receiver then holds only the matching intent's
        // extra.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("one"), received)
    }

    @Test
    fun dialogButtonsAndServiceRepliesAreHandled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = android.app.AlertDialog.Builder(activity).create()
        dialog.show()
        val clicks = ArrayList<Int>()
        val buttons = DispatchHandler(dialog)
        // The message's what is the button id and its obj is the listener; the handler calls the
        // listener with the dialog it wraps, which the listener checks by identity.
        buttons.handleMessage(Message.obtain(null, DialogInterface.BUTTON_POSITIVE, DialogInterface.OnClickListener { d, which -> if (d === dialog) clicks.add(which) }))
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), clicks)
        // A message with what 1 and the dialog as obj dismisses the dialog.
        buttons.handleMessage(Message.obtain(null, 1, dialog))
        assertTrue(!dialog.isShowing)

        // The client is built with 7, and 7 is also used below as each reply's what.
        val client = com.facebook.login.PlatformServiceClient(activity, 7)
        val replies = DispatchHandler(client)
        // A reply with the matching what stores its bundle as the reply.
        replies.handleMessage(Message.obtain(null, 7).apply { data = Bundle().apply { putString("id", "42") } })
        assertEquals("42", client.reply?.getString("id"))
        // A bundle carrying the error type key marks the client as replied but leaves no reply.
        replies.handleMessage(Message.obtain(null, 7).apply { data = Bundle().apply { putString("com.facebook.platform.status.ERROR_TYPE", "x") } })
        assertTrue(client.replied && client.reply == null)
    }

    @Test
    fun restorerProvidersSaveTheirState() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val restarter = RestorerProvider(activity.savedStateRegistry)
        // With nothing added, the saved bundle still holds an empty list under classes_to_restore.
        assertEquals(arrayListOf<String>(), restarter.saveState().getStringArrayList("classes_to_restore"))
        (restarter.holder as LinkedHashSet<String>).add("app.Recreated")
        assertEquals(arrayListOf("app.Recreated"), restarter.saveState().getStringArrayList("classes_to_restore"))
        // When built from the activity rather than from its registry, the provider saves an empty
        // bundle.
        assertTrue(RestorerProvider(activity).saveState().isEmpty)
    }
}
