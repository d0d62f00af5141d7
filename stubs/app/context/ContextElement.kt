/** Stand-in for a coroutine context element under another name: the same thing as CoroutineContext.Element. */
package app.context

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
