package se

import names.FqNameHolder

/**
 * Stand-in for kotlin-reflect's BuiltInAnnotationDescriptor (internal): the built-ins (a) resolve the annotation
 * class by name (b), and i() gives its default type.
 */
class j_2(@JvmField val a: BuiltIns, @JvmField val b: FqNameHolder) {
    class BuiltIns {
        fun j(fqName: FqNameHolder) = ClassType(fqName)
    }

    class ClassType(@JvmField val fqName: FqNameHolder) {
        fun i() = this
    }
}
