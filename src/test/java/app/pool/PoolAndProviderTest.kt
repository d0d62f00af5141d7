/*
 * Checks the acquire and release rules of a one-slot SynchronizedPool, and that ScopedProvider
 * calls its delegate once and returns that first result every time.
 */
package app.pool

import app.di.ScopedProvider
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class PoolAndProviderTest {
    @Test
    fun pooledObjectIsAcquiredAfterRelease() {
        val pool = SynchronizedPool(1)
        val item = StringBuilder("x")
        assertNull(pool.acquire())
        assertEquals(true, pool.release(item))
        // Releasing an instance the pool already holds throws rather than storing it twice. A
        // different instance released into a full pool is refused with false.
        assertThrows(IllegalStateException::class.java) { pool.release(item) }
        assertEquals(false, pool.release(StringBuilder("full")))
        assertSame(item, pool.acquire())
    }

    @Test
    fun scopedProviderCallsItsProviderOnce() {
        var calls = 0
        val scoped = ScopedProvider(Provider { calls++; Any() })
        assertSame(scoped.get(), scoped.get())
        assertEquals(1, calls)
    }
}
