/*
 * Always passes RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach the receiver.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/** Registers an app-internal receiver the way API 33 and later require (not exported). */
object ReceiverCompat {
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }
}
