package y4

import annotations.lazy.ResolveFunction

/** Stand-in for kotlin-reflect's TypeParameterResolver.EMPTY (internal): resolves no type parameter. */
object g_2 {
    @JvmField
    val b = ResolveFunction { null }
}
