/*
 * Holds the suspended state of owner.a between resumptions: on resume it stores the result, sets
 * the sign bit of labelBits and calls owner.a again with itself.
 */
package app.datastore

import kotlin.coroutines.Continuation

class SuspendContinuation(
    @JvmField val owner: e0_2,
    completion: Continuation<Any?>?
) : xd.ContinuationImpl(completion) {
    @JvmField var stateA: Any? = null
    @JvmField var stateB: Any? = null
    @JvmField var stateC: Any? = null
    @JvmField var stateScope: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
    @JvmField var stateStore: SingleProcessDataStore? = null
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit is added on top of the existing label bits, and owner.a receives null as
        // its first argument.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.a(null, this)
    }
}
