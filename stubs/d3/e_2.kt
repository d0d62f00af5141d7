package d3

import annotations.lazy.ResolveFunction

/**
 * Stand-in for kotlin-reflect's LazyJavaResolverContext (internal): the resolver components (a), the type-parameter
 * resolver and the default type qualifiers; f() is the components' storage manager.
 */
class e_2(@JvmField val a: cf.a_2, @JvmField val typeParameterResolver: ResolveFunction, @JvmField val defaultTypeQualifiers: Lazy<Any?>) {
    fun f(): locking.LockBasedStorageManager = a.a
}
