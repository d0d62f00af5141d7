package storage

import locking.LockBasedStorageManager

/** Stand-in for kotlin-reflect's LockBasedLazyValue (internal): a value computed once, under the storage's lock. */
class LockedLazyValue(private val storage: LockBasedStorageManager, private val compute: () -> Any?) : () -> Any? {
    private var computed = false
    private var value: Any? = null

    override fun invoke(): Any? {
        storage.lock.lock()
        try {
            // Unlike kotlin-reflect, re-entry during compute goes undetected.
            if (!computed) {
                value = compute()
                computed = true
            }
            return value
        } finally {
            storage.lock.unlock()
        }
    }
}
