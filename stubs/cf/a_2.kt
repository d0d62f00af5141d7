package cf

/**
 * Stand-in for kotlin-reflect's JavaResolverComponents (internal): the storage manager (a), the class finder (b)
 * and the module's name (o).
 */
class a_2(@JvmField val a: locking.LockBasedStorageManager, @JvmField val b: Any, @JvmField val o: String) {
    /** The package part provider: a part's member scope (d.a), none when the part has no name. */
    @JvmField
    val d = PartProvider()

    class PartProvider {
        fun a(fragment: df.r_2, part: if_.a0_2): zf.n_2? = if (part.name.isEmpty()) null else zf.n_2(listOf(part.name))
    }
}
