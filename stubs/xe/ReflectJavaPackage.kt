package xe

import names.FqNameHolder

/** Stand-in for kotlin-reflect's ReflectJavaPackage (internal): a Java package known by its name. */
class ReflectJavaPackage(@JvmField val fqName: FqNameHolder)
