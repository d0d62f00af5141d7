package app.pool

import pools.ObjectPool

// Guards the pool with a lock so it can be shared between threads.
class SynchronizedPool(size: Int) : ObjectPool(size, 1) {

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
