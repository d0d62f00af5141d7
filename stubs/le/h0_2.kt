package le

/**
 * Stand-in for kotlin-reflect's R8-merged no-argument lambdas; kind 11 is LazyJavaPackageFragmentProvider's, which
 * makes the package fragment of a Java package.
 */
class h0_2(@JvmField val kind: Int, @JvmField val reference: Any?, @JvmField val argument: Any?) : () -> Any {
    override fun invoke(): Any = df.LazyJavaPackageFragment(reference, argument as xe.ReflectJavaPackage)
}
