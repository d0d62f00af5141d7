package ce

/** Stand-in for kotlin-reflect's name filter (internal): which names a lookup keeps. */
fun interface NameFilter {
    fun invoke(name: names.SimpleName): Boolean
}
