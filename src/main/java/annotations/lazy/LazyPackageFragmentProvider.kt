package annotations.lazy

import java.util.concurrent.ConcurrentHashMap
import le.h0_2
import names.FqNameHolder
import re.l0_2
import xe.a0_2

class LazyPackageFragmentProvider(components: cf.a_2) : l0_2 {
    private val context: d3.e_2 = d3.e_2(components, y4.g_2.b, rd.c_2(null))

    private val fragmentCache: fg.CacheWithNotNullValues =
        fg.CacheWithNotNullValues(context.f(), ConcurrentHashMap<Any, Any>(3, 1.0f, 2))

    /**
     * Fragments are cached by fqName, so repeated calls for one name return the same cached
     * result.
     */
    fun getOrCreateFragment(fqName: FqNameHolder): df.r_2 {
        (context.a as cf.a_2).b.javaClass

        val javaClass: a0_2 = a0_2(fqName)
        val computation = h0_2(11, this, javaClass)
        return fragmentCache.c(fqName, computation) as df.r_2
    }

    override fun a(fqName: FqNameHolder): List<df.r_2> {
        val packageFragment = getOrCreateFragment(fqName)
        return listOfNotNull(packageFragment)
    }

    override fun b(fqName: FqNameHolder, packageFragments: ArrayList<Any?>) {
        val packageFragment = getOrCreateFragment(fqName)
        packageFragments.add(packageFragment)
    }

    /**
     * Always false for any name.
     */
    override fun c(fqName: FqNameHolder): Boolean {
        (context.a as cf.a_2).b.javaClass
        return false
    }

    override fun d(
        fqName: FqNameHolder,
        nameFilter: ce.b_2
    ): Collection<Any> {
        // When the fragment's list is null, r_2.a is returned instead of null.
        return getOrCreateFragment(fqName)
            .k
            .invoke() as List<Any>?
            ?: emptyList()
    }

    override fun toString(): String {
        return "LazyJavaPackageFragmentProvider of module ${(context.a as cf.a_2).o}"
    }
}
