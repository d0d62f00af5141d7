package pf

/** Stand-in for kotlin-reflect's ClassId (internal) made from a top-level class name (l). */
class b_2(@JvmField val fqName: c_2) {
    companion object {
        @JvmStatic
        fun l(fqName: c_2) = b_2(fqName)
    }
}
