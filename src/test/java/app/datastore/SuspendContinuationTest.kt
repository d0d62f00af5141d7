/*
 * Checks SuspendContinuation: it records the store it waits on, forwards a resumed result to the
 * wrapped continuation, keeps that result and leaves its label bits at zero.
 */
package app.datastore

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SuspendContinuationTest {
    @Test
    fun suspendedStoreCallResumesWithItsResult() {
        val store = SingleProcessDataStore { File("settings.preferences_pb") }
        val results = ArrayList<Result<Any?>>()
        val owner = e0_2(store)
        val continuation = SuspendContinuation(owner, Continuation(EmptyCoroutineContext) { results.add(it) })
        // COROUTINE_SUSPENDED means the call has not finished, so the result can arrive only
        // through resumeWith.
        assertSame(COROUTINE_SUSPENDED, owner.a("key", continuation))
        assertSame(store, continuation.stateStore)
        continuation.resumeWith(Result.success("data"))
        assertEquals(listOf(Result.success<Any?>("data")), results)
        assertEquals("data", continuation.result)
        assertEquals(0, continuation.labelBits)
    }
}
