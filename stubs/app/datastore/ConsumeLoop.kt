package app.datastore

import app.messaging.MessagingState
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

/**
 * Stand-in for DataStore SimpleActor's consuming coroutine (internal): hands each queued message to the consumer,
 * in order, until the count of pending messages drops to zero.
 */
class ConsumeLoop(private val state: MessagingState, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // SimpleActor first checks that the pending count is above zero; this loop skips that
        // check.
        val channel = state.tertiary as Channel<Any?>
        val consumer = state.secondary as MessageConsumer
        do {
            scope.ensureActive()
            consumer.consume(channel.receive() as Message)
        } while ((state.compressCapacity as AtomicInteger).decrementAndGet() != 0)
    }
}
