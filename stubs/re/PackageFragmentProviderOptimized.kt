package re

import names.FqNameHolder

/** Stand-in for kotlin-reflect's PackageFragmentProviderOptimized (internal): package fragments by package name. */
interface PackageFragmentProviderOptimized {
    fun getPackageFragments(fqName: FqNameHolder): List<Any?>

    fun collectPackageFragments(fqName: FqNameHolder, packageFragments: ArrayList<Any?>)

    fun isEmpty(fqName: FqNameHolder): Boolean

    fun getSubPackagesOf(fqName: FqNameHolder, nameFilter: ce.NameFilter): Collection<Any>
}
