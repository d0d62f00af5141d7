package pf

import names.FqNameHolder

/** Stand-in for kotlin-reflect's ClassId (internal) made from a top-level class name (l). */
class b_2(@JvmField val fqName: FqNameHolder) {
    companion object {
        @JvmStatic
        fun l(fqName: FqNameHolder) = b_2(fqName)
    }
}
