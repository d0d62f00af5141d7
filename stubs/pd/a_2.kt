package pd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Stand-in for kotlinx-coroutines' launch with default arguments as R8 named it: P(scope, context, start, block, mask). */
object a_2 {
    /**
     * Ignores mask; the compiled launch$default defaults masked arguments.
     */
    @JvmStatic
    fun P(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(context, CoroutineStart.entries[start]) { block(this) }
}
