package app.flow

import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx-coroutines' internal SafeCollector: the context the flow is collected in. */
class ContextCheckingCollector(@JvmField val collectContext: CoroutineContext)
