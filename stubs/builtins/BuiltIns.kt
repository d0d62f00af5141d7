package builtins

import classmodel.ClassRef
import names.FqNameHolder

/** Stand-in for kotlin-reflect's KotlinBuiltIns (internal): the built-in classes, one per name. */
class BuiltIns {
    private val classes = HashMap<FqNameHolder, ClassRef>()

    fun classByName(fqName: FqNameHolder): ClassRef = synchronized(classes) { classes.getOrPut(fqName) { ClassRef(fqName, this) } }
}
