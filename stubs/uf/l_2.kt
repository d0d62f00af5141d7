package uf

/**
 * Stand-in for kotlin-reflect's IntegerValueTypeConstructor (internal): the integer literal's value (d), its
 * module (b) and the types it may take (c); f() gives the built-ins whose classes k(name).i() are default types.
 */
class l_2(@JvmField val d: Long, @JvmField val b: Module, @JvmField val c: Collection<Any?>) {
    fun f() = b.f()

    class Module(private val builtIns: BuiltIns) {
        fun f() = builtIns
    }

    class BuiltIns {
        private val primitives = oe.m_2.entries.associateWith { gg.g0_2(it, emptyList()) }

        fun k(name: String) = ClassRef(name)

        fun t(type: oe.m_2): gg.g0_2? = primitives[type]
    }

    class ClassRef(private val name: String) {
        fun i() = gg.g0_2(name, emptyList())
    }
}
