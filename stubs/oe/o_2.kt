package oe

import names.FqNameHolder

/** Stand-in for kotlin-reflect's StandardNames.FqNames (internal): the built-in names the copied code asks for. */
object o_2 {
    @JvmField
    val m = FqNameHolder("kotlin.Deprecated")

    @JvmField
    val p = FqNameHolder("kotlin.internal.ParameterName")

    @JvmField
    val q = FqNameHolder("kotlin.annotation.MustBeDocumented")

    @JvmField
    val v = FqNameHolder("kotlin.annotation.AnnotationRetention")
}
