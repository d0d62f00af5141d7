package se

/** Stand-in for kotlin-reflect's Annotations (internal): the annotation descriptors of one declaration. */
interface h_2 : Iterable<c_2> {
    /** findAnnotation */
    fun a(fqName: pf.c_2): c_2?

    /** hasAnnotation */
    fun c(fqName: pf.c_2): Boolean

    fun isEmpty(): Boolean

    fun hasAnnotation(fqName: pf.c_2): Boolean = c(fqName)
}
