package app.datastore

import kotlinx.coroutines.CompletableDeferred

/** Stand-in for DataStore's actor message (internal): a value to hand over and the ack its sender waits on. */
class Message(@JvmField val value: Any?) {
    @JvmField
    val ack = CompletableDeferred<Unit>()
}
