package d3

import annotations.lazy.ResolveFunction
import cf.JavaResolverComponents
import locking.LockBasedStorageManager

/**
 * Stand-in for kotlin-reflect's LazyJavaResolverContext (internal): the resolver components, the type-parameter
 * resolver and the default type qualifiers; storageManager is the components' storage manager.
 */
class LazyJavaResolverContext(
    @JvmField val components: JavaResolverComponents,
    @JvmField val typeParameterResolver: ResolveFunction,
    @JvmField val defaultTypeQualifiers: Lazy<Any?>
) {
    val storageManager: LockBasedStorageManager
        get() = components.storageManager
}
