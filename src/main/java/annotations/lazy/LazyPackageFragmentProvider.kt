/*
 * Supplies a LazyJavaPackageFragment for a package name, built on request and kept in a
 * CacheWithNotNullValues over a ConcurrentHashMap tied to the context's storage manager.
 * getPackageFragments, collectPackageFragments and getSubPackagesOf all go through
 * getOrCreateFragment, so they share that cache. The resolver context is built once from the
 * components with an empty type-parameter resolver. isEmpty answers false for every name.
 */
package annotations.lazy

import ce.NameFilter
import cf.JavaResolverComponents
import d3.LazyJavaResolverContext
import df.LazyJavaPackageFragment
import fg.CacheWithNotNullValues
import java.util.concurrent.ConcurrentHashMap
import le.h0_2
import names.FqNameHolder
import rd.InitializedLazyImpl
import re.PackageFragmentProviderOptimized
import xe.ReflectJavaPackage
import y4.TypeParameterResolver

class LazyPackageFragmentProvider(components: JavaResolverComponents) : PackageFragmentProviderOptimized {
    private val context: LazyJavaResolverContext =
        LazyJavaResolverContext(components, TypeParameterResolver.EMPTY, InitializedLazyImpl(null))

    private val fragmentCache: CacheWithNotNullValues =
        CacheWithNotNullValues(context.storageManager, ConcurrentHashMap<Any, Any>(3, 1.0f, 2))

    fun getOrCreateFragment(fqName: FqNameHolder): LazyJavaPackageFragment {
        context.components.finder.javaClass

        val javaClass: ReflectJavaPackage = ReflectJavaPackage(fqName)
        // The computation captures this provider and the package wrapper; the cache uses it to
        // produce the fragment stored under fqName.
        val computation = h0_2(11, this, javaClass)
        return fragmentCache.computeIfAbsent(fqName, computation) as LazyJavaPackageFragment
    }

    override fun getPackageFragments(fqName: FqNameHolder): List<LazyJavaPackageFragment> {
        val packageFragment = getOrCreateFragment(fqName)
        // The cast result is non-null, so this list always holds exactly one fragment.
        return listOfNotNull(packageFragment)
    }

    override fun collectPackageFragments(fqName: FqNameHolder, packageFragments: ArrayList<Any?>) {
        val packageFragment = getOrCreateFragment(fqName)
        packageFragments.add(packageFragment)
    }

    override fun isEmpty(fqName: FqNameHolder): Boolean {
        context.components.finder.javaClass
        return false
    }

    override fun getSubPackagesOf(
        fqName: FqNameHolder,
        nameFilter: NameFilter
    ): Collection<Any> {
        // When the fragment's list is null, an empty list is returned instead of null.
        return getOrCreateFragment(fqName)
            .subPackages
            .invoke()
            ?: emptyList()
    }

    override fun toString(): String {
        return "LazyJavaPackageFragmentProvider of module ${context.components.moduleName}"
    }
}
