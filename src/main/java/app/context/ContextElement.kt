package app.context

/** An element of a coroutine context, under the name the flow check uses. */
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
