package oe

/** Stand-in for kotlin-reflect's module capability keys (internal). */
object p_2 {
    @JvmField
    val h = Any()
}
