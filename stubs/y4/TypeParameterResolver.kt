package y4

import annotations.lazy.ResolveFunction

/** Stand-in for kotlin-reflect's TypeParameterResolver.EMPTY (internal): resolves no type parameter. */
object TypeParameterResolver {
    @JvmField
    val EMPTY = ResolveFunction { null }
}
