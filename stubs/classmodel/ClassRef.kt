package classmodel

import builtins.BuiltIns
import names.FqNameHolder

/** Stand-in for kotlin-reflect's ClassDescriptor of a built-in class (internal): its name and the built-ins it is in. */
class ClassRef(@JvmField val fqName: FqNameHolder, @JvmField val builtIns: BuiltIns) {
    override fun toString() = fqName.asString()
}
