package df

/** Stand-in for kotlin-reflect's JvmPackageScope (internal): its resolver context and package fragment. */
class JvmPackageScope(@JvmField val context: d3.LazyJavaResolverContext, @JvmField val packageFragment: LazyJavaPackageFragment)
