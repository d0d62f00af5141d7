package af

import names.FqNameHolder
import names.SimpleName

/**
 * Stand-in for kotlin-reflect's JavaAnnotationMapper (internal): the Kotlin annotation that a Java element carries
 * under its Java name (java.lang.Deprecated, or a @deprecated Javadoc tag, for kotlin.Deprecated; the
 * java.lang.annotation meta-annotations for Kotlin's).
 */
object JavaAnnotationMapper {
    /** The argument names of Target and Retention. */
    @JvmField
    val TARGET_ANNOTATION_ALLOWED_TARGETS = SimpleName.of("allowedTargets")

    @JvmField
    val RETENTION_ANNOTATION_VALUE = SimpleName.of("value")

    private val javaNames = mapOf(
        "kotlin.Deprecated" to "java.lang.Deprecated",
        "kotlin.annotation.Target" to "java.lang.annotation.Target",
        "kotlin.annotation.Retention" to "java.lang.annotation.Retention",
        "kotlin.annotation.MustBeDocumented" to "java.lang.annotation.Documented",
        "kotlin.annotation.Repeatable" to "java.lang.annotation.Repeatable"
    )

    @JvmStatic
    fun findMappedJavaAnnotation(
        kotlinName: FqNameHolder,
        annotationOwner: gf.JavaAnnotationOwner,
        context: d3.LazyJavaResolverContext
    ): se.AnnotationDescriptor? {
        val javaName = javaNames[kotlinName.asString()] ?: return null
        val annotation = annotationOwner.findAnnotation(FqNameHolder(javaName))
        if (annotation == null && !(kotlinName == oe.FqNames.deprecated && annotationOwner.isDeprecatedInJavaDoc())) return null
        return se.AnnotationDescriptor(kotlinName, annotation)
    }
}
