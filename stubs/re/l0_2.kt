package re

import names.FqNameHolder

/** Stand-in for kotlin-reflect's PackageFragmentProviderOptimized (internal): package fragments by package name. */
interface l0_2 {
    fun a(fqName: FqNameHolder): List<Any?>

    fun b(fqName: FqNameHolder, packageFragments: ArrayList<Any?>)

    fun c(fqName: FqNameHolder): Boolean

    fun d(fqName: FqNameHolder, nameFilter: ce.b_2): Collection<Any>
}
