package app.keys

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Stand-in for the context keys kotlinx-coroutines' SafeCollector compares by: JOB is Job's key. */
object ContextKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}
