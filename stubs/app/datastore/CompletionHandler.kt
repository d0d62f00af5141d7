package app.datastore

import app.messaging.MessagingState
import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for DataStore SimpleActor's completion handler (R8-merged, kind 0): when the scope ends it tells
 * onComplete, closes the actor's channel and fails every message still in it.
 */
class CompletionHandler(
    private val onComplete: CompletionCallback,
    private val state: MessagingState,
    private val onUndelivered: (Message, Throwable?) -> Unit,
    @JvmField val kind: Int
) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        onComplete.onComplete(cause)
        val channel = state.tertiary as Channel<Any?>
        channel.close(cause)
        while (true) {
            val message = channel.tryReceive().getOrNull() as Message? ?: break
            onUndelivered(message, cause)
        }
    }
}
