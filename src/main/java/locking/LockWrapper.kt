package locking

import java.util.concurrent.locks.Lock

/**
 * Implements [Lockable] by delegating to the given [Lock].
 */
public open class LockWrapper(@JvmField val lock: Lock) : Lockable {
    override fun lock() {
        lock.lock()
    }

    /**
     * unlock is final, so subclasses can change how lock() acquires but never how it releases.
     */
    final override fun unlock() {
        lock.unlock()
    }
}
