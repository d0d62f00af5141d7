package df

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageFragment (internal): the package fragment of a Java package, made by
 * its provider; k lists its subpackages, of which a reflected package has none.
 */
class r_2(@JvmField val provider: Any?, @JvmField val jPackage: xe.a0_2) {
    @JvmField
    val k: () -> List<Any>? = { emptyList() }

    /** The package's compiled parts by name (i, read through the property m[0]); a reflected package lists none of its own. */
    @JvmField
    val parts = LinkedHashMap<String, if_.a0_2>()

    @JvmField
    val i: Lazy<Map<String, if_.a0_2>> = lazy { parts }

    companion object {
        @JvmField
        val m = arrayOfNulls<Any?>(1)
    }
}
