package df

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageFragment (internal): the package fragment of a Java package, made by
 * its provider; a reflected package has no subpackages.
 */
class LazyJavaPackageFragment(@JvmField val provider: Any?, @JvmField val jPackage: xe.ReflectJavaPackage) {
    @JvmField
    val subPackages: () -> List<Any>? = { emptyList() }

    /** The package's compiled parts by name (read through the property m[0]); a reflected package lists none of its own. */
    @JvmField
    val parts = LinkedHashMap<String, if_.KotlinJvmBinaryClass>()

    @JvmField
    val binaryClasses: Lazy<Map<String, if_.KotlinJvmBinaryClass>> = lazy { parts }

    companion object {
        @JvmField
        val m = arrayOfNulls<Any?>(1)
    }
}
