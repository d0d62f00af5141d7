package oe

/** Stand-in for kotlin-reflect's generated null-check reporter (internal): a(n) fails for the n-th checked value. */
object k_2 {
    @JvmStatic
    fun a(index: Int) {
        throw IllegalStateException("@NotNull method must not return null ($index)")
    }
}
