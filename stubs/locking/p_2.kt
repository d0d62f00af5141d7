package locking

import java.util.concurrent.locks.ReentrantLock

/** Stand-in for kotlin-reflect's LockBasedStorageManager (internal): memoized functions computed under one lock. */
class p_2 : fg.p_2 {
    @JvmField
    val lock: Lockable = LockWrapper(ReentrantLock())

    /** A memoized function whose values, null included, are computed once per argument. */
    fun c(compute: (Any?) -> Any?): l_2 = l_2(this, compute)

    fun createNullableMemoizedFunction(compute: (Any?) -> Any?): l_2 = c(compute)
}
