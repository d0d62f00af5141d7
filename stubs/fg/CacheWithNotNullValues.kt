package fg

import java.util.concurrent.ConcurrentHashMap

/** Stand-in for kotlin-reflect's CacheWithNotNullValues (internal): computes a key's value once and keeps it. */
class CacheWithNotNullValues(@JvmField val storageManager: StorageManager, private val map: ConcurrentHashMap<Any, Any>) {
    fun computeIfAbsent(key: Any, computation: () -> Any): Any = map.getOrPut(key, computation)
}
