package annotations

import names.FqNameHolder

/** Stand-in for kotlin-reflect's annotation name constants (internal). */
object AnnotationNames {
    @JvmField
    val deprecated = FqNameHolder("kotlin.Deprecated")
}
