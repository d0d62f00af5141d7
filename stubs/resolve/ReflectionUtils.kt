package resolve

import classmodel.ClassRef
import names.FqNameHolder

/** Stand-in for kotlin-reflect's DescriptorUtils.getFqName (internal): a class's fully qualified name. */
object ReflectionUtils {
    @JvmStatic
    fun getFqNameUnsafe(classRef: ClassRef): FqNameHolder = classRef.fqName
}
