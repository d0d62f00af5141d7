package app.flow

import kotlin.coroutines.CoroutineContext

/** A flow collector that checks each emission against the context it collects in, [collectContext]. */
class ContextCheckingCollector(@JvmField val collectContext: CoroutineContext)
