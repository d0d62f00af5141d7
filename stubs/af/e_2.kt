package af

/**
 * Stand-in for kotlin-reflect's JavaAnnotationTargetMapper (internal): Java retention names to Kotlin's (b), and a
 * list of Java ElementType constants to the Kotlin target names they allow (a; null for none).
 */
object e_2 {
    @JvmField
    val b: Map<String, se.m_2> = mapOf("RUNTIME" to se.m_2.RUNTIME, "CLASS" to se.m_2.BINARY, "SOURCE" to se.m_2.SOURCE)

    @JvmStatic
    fun a(arguments: List<Any?>): Any? =
        arguments.filterIsInstance<xe.v>().map { it.b.name }.takeIf { it.isNotEmpty() }
}
