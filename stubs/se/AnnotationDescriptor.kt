package se

import names.FqNameHolder

/** Stand-in for kotlin-reflect's AnnotationDescriptor (internal): the annotation's class name and what it was read from. */
open class AnnotationDescriptor(@JvmField val fqName: FqNameHolder, @JvmField val source: Any?)
