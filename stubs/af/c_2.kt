package af

import names.FqNameHolder

/**
 * Stand-in for kotlin-reflect's JavaAnnotationMapper (internal): the Kotlin annotation that a Java element carries
 * under its Java name (java.lang.Deprecated, or a @deprecated Javadoc tag, for kotlin.Deprecated; the
 * java.lang.annotation meta-annotations for Kotlin's).
 */
object c_2 {
    /** The argument names of Target (b) and Retention (c). */
    @JvmField
    val b = pf.f_2.e("allowedTargets")

    @JvmField
    val c = pf.f_2.e("value")

    private val javaNames = mapOf(
        "kotlin.Deprecated" to "java.lang.Deprecated",
        "kotlin.annotation.Target" to "java.lang.annotation.Target",
        "kotlin.annotation.Retention" to "java.lang.annotation.Retention",
        "kotlin.annotation.MustBeDocumented" to "java.lang.annotation.Documented",
        "kotlin.annotation.Repeatable" to "java.lang.annotation.Repeatable"
    )

    @JvmStatic
    fun a(kotlinName: pf.c_2, annotationOwner: gf.d_2, context: d3.e_2): se.c_2? {
        val javaName = javaNames[kotlinName.asString()] ?: return null
        val annotation = annotationOwner.a(FqNameHolder(javaName))
        if (annotation == null && !(kotlinName == oe.o_2.m && annotationOwner.b())) return null
        return se.c_2(kotlinName, annotation)
    }
}
