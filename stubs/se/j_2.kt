package se

/**
 * Stand-in for kotlin-reflect's BuiltInAnnotationDescriptor (internal): the built-ins (a) resolve the annotation
 * class by name (b), and i() gives its default type.
 */
class j_2(@JvmField val a: BuiltIns, @JvmField val b: pf.c_2) {
    class BuiltIns {
        fun j(fqName: pf.c_2) = ClassType(fqName)
    }

    class ClassType(@JvmField val fqName: pf.c_2) {
        fun i() = this
    }
}
