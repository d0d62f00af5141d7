package xd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stand-in for kotlin-stdlib's internal ContinuationImpl: a suspend function's saved state, which on resume runs
 * invokeSuspend with the result (the value, or the failure's exception) and hands what it returns to completion
 * unless it suspended again.
 */
abstract class ContinuationImpl(private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        // Completion is resumed recursively here, not in the stdlib's loop, and a failure reaches
        // invokeSuspend as the bare exception.
        val outcome = try {
            invokeSuspend(result.getOrElse { it })
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}
