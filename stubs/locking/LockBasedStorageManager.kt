package locking

import java.util.concurrent.locks.ReentrantLock

/** Stand-in for kotlin-reflect's LockBasedStorageManager (internal): memoized functions computed under one lock. */
class LockBasedStorageManager : fg.StorageManager {
    @JvmField
    val lock: Lockable = LockWrapper(ReentrantLock())

    /** A memoized function whose values, null included, are computed once per argument. */
    fun createNullableMemoizedFunction(compute: (Any?) -> Any?): MemoizedFunctionToNullable =
        MemoizedFunctionToNullable(this, compute)
}
