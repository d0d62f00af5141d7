package ce

/** Stand-in for kotlin-reflect's name filter (internal): which names a lookup keeps. */
fun interface b_2 {
    fun invoke(name: names.SimpleName): Boolean
}
