package keys

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Stand-in for kotlinx-coroutines' Job.Key as R8 left it: the context key of a scope's job. */
object TaskKey {
    @JvmField
    val INSTANCE: CoroutineContext.Key<Job> = Job
}
