package descriptorutils

import builtins.BuiltIns
import classmodel.ClassRef

/** Stand-in for kotlin-reflect's DescriptorUtilsKt.getBuiltIns (internal): the built-ins a class belongs to. */
object ClassMapper {
    @JvmStatic
    fun builtInsOf(classRef: ClassRef): BuiltIns = classRef.builtIns
}
