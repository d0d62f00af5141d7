package re

/** Stand-in for kotlin-reflect's PackageFragmentProviderOptimized (internal): package fragments by package name. */
interface l0_2 {
    fun a(fqName: pf.c_2): List<Any?>

    fun b(fqName: pf.c_2, packageFragments: ArrayList<Any?>)

    fun c(fqName: pf.c_2): Boolean

    fun d(fqName: pf.c_2, nameFilter: ce.b_2): Collection<Any>
}
