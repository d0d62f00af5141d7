package xe

/** Stand-in for kotlin-reflect's ReflectJavaArrayAnnotationArgument (internal): a() lists its elements. */
class h_2(private val elements: List<Any?>) : gf.e_2 {
    fun a(): List<Any?> = elements
}
