package xe

/** Stand-in for kotlin-reflect's ReflectJavaArrayAnnotationArgument (internal): getElements() lists its elements. */
class ReflectJavaArrayAnnotationArgument(private val elements: List<Any?>) : gf.JavaArrayAnnotationArgument {
    fun getElements(): List<Any?> = elements
}
