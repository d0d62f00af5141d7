package collectionutil

/** Stand-in for kotlin-stdlib's internal collectionSizeOrDefault: a collection's size, or the default for others. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
