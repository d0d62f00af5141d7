package app.datastore

import java.util.concurrent.CancellationException

/** Stand-in for DataStore's onUndeliveredElement (internal): fails the ack of a message that was never handled. */
class UndeliveredHandler private constructor() : (Message, Throwable?) -> Unit {
    /**
     * DataStore fails the ack only for update messages; here every message's ack fails.
     */
    override fun invoke(message: Message, cause: Throwable?) {
        message.ack.completeExceptionally(cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
    }

    companion object {
        @JvmField
        val INSTANCE = UndeliveredHandler()
    }
}
