package solver

import androidx.core.util.Pools

/** Stand-in for ConstraintLayout solver's package-private Pools.SimplePool: a pool of up to size objects. */
class ObjectPool(size: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Pools.SimplePool<Any>(size)
