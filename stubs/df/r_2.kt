package df

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageFragment (internal): the package fragment of a Java package, made by
 * its provider; k lists its subpackages, of which a reflected package has none.
 */
class r_2(@JvmField val provider: Any?, @JvmField val jPackage: xe.a0_2) {
    @JvmField
    val k: () -> List<Any>? = { emptyList() }
}
