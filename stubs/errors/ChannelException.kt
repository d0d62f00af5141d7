package errors

/** Stand-in for kotlinx-coroutines' ClosedSendChannelException as R8 merged it: a send to a closed channel. */
class ChannelException(message: String, @JvmField val kind: Int) : IllegalStateException(message)
