package app.keys

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Context keys the flow check compares by: [JOB] is the key of a coroutine's Job. */
object ContextKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}
