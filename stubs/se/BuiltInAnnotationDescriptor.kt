package se

import names.FqNameHolder

/**
 * Stand-in for kotlin-reflect's BuiltInAnnotationDescriptor (internal): the built-ins resolve the annotation class
 * by its name, and getDefaultType() gives its default type.
 */
class BuiltInAnnotationDescriptor(@JvmField val builtIns: BuiltIns, @JvmField val fqName: FqNameHolder) {
    class BuiltIns {
        fun getBuiltInClassByFqName(fqName: FqNameHolder) = ClassType(fqName)
    }

    class ClassType(@JvmField val fqName: FqNameHolder) {
        fun getDefaultType() = this
    }
}
