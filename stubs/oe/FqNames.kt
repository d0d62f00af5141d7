package oe

import names.FqNameHolder

/** Stand-in for kotlin-reflect's StandardNames.FqNames (internal): the built-in names the copied code asks for. */
object FqNames {
    @JvmField
    val deprecated = FqNameHolder("kotlin.Deprecated")

    @JvmField
    val parameterName = FqNameHolder("kotlin.internal.ParameterName")

    @JvmField
    val mustBeDocumented = FqNameHolder("kotlin.annotation.MustBeDocumented")

    @JvmField
    val annotationRetention = FqNameHolder("kotlin.annotation.AnnotationRetention")
}
