package app.datastore

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stand-in for the DataStore suspend function that SuspendContinuation saves the state of (internal): the first call
 * suspends until the data arrives; the resumed call (label's sign bit set) returns the value it was resumed with.
 */
class e0_2(@JvmField val store: SingleProcessDataStore?) {
    fun a(argument: Any?, continuation: SuspendContinuation): Any? {
        if (continuation.labelBits and Int.MIN_VALUE != 0) {
            continuation.labelBits -= Int.MIN_VALUE
            return continuation.result
        }
        continuation.stateStore = store
        continuation.stateA = argument
        return COROUTINE_SUSPENDED
    }
}
