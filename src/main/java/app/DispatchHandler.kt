/*
 * Routes Handler messages to one of three targets, picked by the constructor used: a weakly held
 * dialog, a LocalBroadcaster draining its pending queue, or a PlatformServiceClient waiting for a
 * reply. Each constructor sets option and target as a pair. handleMessage switches on option, so
 * target is always cast to the type that option stands for.
 */
package app

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.widget.y_2
import broadcast.LocalBroadcaster
import broadcast.ReceiverEntry
import com.facebook.login.PlatformServiceClient
import safety.ErrorGuard
import java.lang.ref.WeakReference

class DispatchHandler : Handler {
    @JvmField
    val target: Any?
    @JvmField
    val option: Int

    /**
     * The dialog is held through a WeakReference, so a queued message does not keep it reachable;
     * get() can then return null, and that null is what onClick receives.
     */
    constructor(dialogInterface: DialogInterface) : super() {
        option = 0
        target = WeakReference(dialogInterface)
    }

    /**
     * Messages are handled on the given looper, not on the thread that built the handler.
     */
    constructor(handler: LocalBroadcaster, mainLooper: Looper) : super(mainLooper) {
        option = 1
        target = handler
    }

    constructor(handler: PlatformServiceClient) : super() {
        option = 2
        target = handler
    }

    override fun handleMessage(msg: Message) {
        when(option){
            0->{
                when (msg.what) {
                    // The button constants are negative, so they never collide with what == 1, the
                    // dismiss request below.
                    DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE -> (msg.obj as DialogInterface.OnClickListener).onClick(
                        (target as WeakReference<*>).get() as DialogInterface?, msg.what)

                    // 1 asks for the dialog to be dismissed
                    1 -> (msg.obj as DialogInterface).dismiss()
                }
            }
            1->{
                if (msg.what == 1) {
                    // Each pass copies and clears the queue under the lock, then calls receivers
                    // outside it. Broadcasts queued during dispatch are picked up by the next
                    // pass, and the loop ends through the return once the queue is empty.
                    while (true) {
                        var listResult: Array<y_2>
                        synchronized((target as LocalBroadcaster).lock) {
                            val listMessageSize = (target as LocalBroadcaster).pendingBroadcasts.size
                            if (listMessageSize <= 0) {
                                return
                            }
                            listResult = (target as LocalBroadcaster).pendingBroadcasts.toTypedArray()
                            (target as LocalBroadcaster).pendingBroadcasts.clear()
                        }
                        for (i in listResult.indices) {
                            val br = listResult[i]
                            val count = (br.c as ArrayList<*>).size
                            for (j in 0 until count) {
                                val ir = (br.c as ArrayList<*>)[j] as ReceiverEntry
                                // Entries flagged dead are skipped here but are not removed from
                                // the list.
                                if (!ir.dead) {
                                    ir.receiver.onReceive((target as LocalBroadcaster).appContext, br.b as Intent)
                                }
                            }
                        }
                    }
                } else {
                    super.handleMessage(msg)
                }
            }
            else->{
                // When ErrorGuard reports this handler as crashing, the message is dropped
                // untouched.
                if (ErrorGuard.isCrashing(this)) return
                try {
                    // Only messages whose what equals replyMessage are handled.
                    if ((msg.what != (target as PlatformServiceClient).replyMessage)) {
                        return
                    }
                    val data = msg.data
                    // When an error type is present, callback(null) is called instead of passing the
                    // data.
                    if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                        (target as PlatformServiceClient).callback(null)
                    } else {
                        (target as PlatformServiceClient).callback(data)
                    }

                    // The service is unbound after the callback; unbindService throws
                    // IllegalArgumentException when the connection is not bound, and that is
                    // ignored.
                    try {
                        (target as PlatformServiceClient).context.unbindService(target as PlatformServiceClient)
                    } catch (e: IllegalArgumentException) {
                    }
                } catch (th: Throwable) {
                    // Any other throwable from the callback or the unbinding is handed to
                    // ErrorGuard instead of escaping the handler.
                    ErrorGuard.handleThrowable(this, th)
                }
            }
        }
    }
}
