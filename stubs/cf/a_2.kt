package cf

/**
 * Stand-in for kotlin-reflect's JavaResolverComponents (internal): the storage manager (a), the class finder (b)
 * and the module's name (o).
 */
class a_2(@JvmField val a: locking.p_2, @JvmField val b: Any, @JvmField val o: String)
