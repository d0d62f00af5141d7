package fg

import java.util.concurrent.ConcurrentHashMap

/** Stand-in for kotlin-reflect's CacheWithNotNullValues (internal): computes a key's value once and keeps it. */
class e_2(@JvmField val storageManager: p_2, private val map: ConcurrentHashMap<Any, Any>) {
    fun c(key: Any, computation: () -> Any): Any = map.getOrPut(key, computation)
}
