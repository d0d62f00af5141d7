package rg

/** Stand-in for kotlin-stdlib and kotlin-reflect helpers R8 merged: F0 iterates an array, e0 lists a member scope's declarations. */
object d0_2 {
    @JvmStatic
    fun F0(array: Array<Any?>): Iterator<Any?> = array.iterator()

    @JvmStatic
    fun e0(scope: Any?, kindFilter: Any?, mask: Int): Collection<Any?> = (scope as zf.n_2).descriptors
}
