package app.pool

import androidx.core.util.Pools

// Guards the pool with a lock so it can be shared between threads.
class SynchronizedPool(size: Int) : Pools.SimplePool<Any>(size) {

    /**
     * Both acquire and release take this one lock, so their calls never interleave.
     */
    private val lock = Any()

    override fun release(instance: Any): Boolean {
        return synchronized(lock) {
            super.release(instance)
        }
    }


    override fun acquire(): Any? {
        return synchronized(lock) {
            super.acquire()
        }
    }
}
