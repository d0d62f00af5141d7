package rd

/** Stand-in for kotlin-stdlib's internal InitializedLazyImpl: a Lazy that already holds its value. */
class InitializedLazyImpl<T>(override val value: T) : Lazy<T> {
    override fun isInitialized() = true
}
