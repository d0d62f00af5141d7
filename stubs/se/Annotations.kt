package se

import names.FqNameHolder

/** Stand-in for kotlin-reflect's Annotations (internal): the annotation descriptors of one declaration. */
interface Annotations : Iterable<AnnotationDescriptor> {
    fun findAnnotation(fqName: FqNameHolder): AnnotationDescriptor?

    fun hasAnnotation(fqName: FqNameHolder): Boolean

    fun isEmpty(): Boolean
}
