package y4

/** Stand-in for kotlin-reflect's KotlinTypeFactory.simpleNotNullType with defaults (internal): T makes the type. */
object f_2 {
    /**
     * Attributes and mask are ignored here; kotlin-reflect keeps the given attributes.
     */
    @JvmStatic
    fun T(classifier: Any?, arguments: List<Any?>, attributes: Any?, mask: Int) = gg.g0_2(classifier, arguments)
}
