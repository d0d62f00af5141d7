/*
 * Exercises lazy annotation and package lookup, plus several small descriptor, metadata and
 * locking helpers. The first test gives LazyAnnotations the runtime annotations of the Marked
 * class below and checks caching, name mapping and iteration. It also checks that
 * LazyPackageFragmentProvider returns one cached fragment per package name. The second test covers
 * a descriptor's text form, two name constants, MetadataHeader's facade name and text, LockWrapper
 * acting on its lock, and SerializerRegistry rejecting String with an empty argument list.
 */
package reflect.descriptors

import annotations.lazy.LazyAnnotations
import annotations.lazy.LazyPackageFragmentProvider
import app.metadata.MetadataHeader
import header.ClassKind
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.ClassReference
import locking.LockWrapper
import meta.NameTable
import model.VisibilityInfo
import names.FqNameHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import serialization.SerializerRegistry
import tables.TypeTableInfo
import versions.MetadataVersion

/**
 * Carries MustBeDocumented and runtime retention, so reflection finds the Java meta-annotations
 * Documented and Retention on this class.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Marked

class DescriptorLookupTest {
    @Test
    fun annotationsAndPackagesAreLookedUpLazily() {
        // The owner reports Marked's own annotations and finds one by comparing its Java class
        // name with the requested name.
        val owner = object : gf.JavaAnnotationOwner {
            override fun getAnnotations() = Marked::class.java.annotations.toList()
            override fun findAnnotation(fqName: FqNameHolder) = getAnnotations().find { it.annotationClass.java.name == fqName.asString() }
            override fun isDeprecatedInJavaDoc() = false
        }
        val components = cf.JavaResolverComponents(locking.LockBasedStorageManager(), Any(), "sample-module")
        val annotations = LazyAnnotations(d3.LazyJavaResolverContext(components, y4.TypeParameterResolver.EMPTY, rd.InitializedLazyImpl(null)), owner, false)
        val retention = annotations.findAnnotation(FqNameHolder("java.lang.annotation.Retention"))
        // A second lookup returns the identical object.
        assertSame(retention, annotations.findAnnotation(FqNameHolder("java.lang.annotation.Retention"))) // cached
        // Kotlin's name finds the Java meta-annotation; kotlin.Deprecated finds nothing here.
        assertTrue(annotations.hasAnnotation(FqNameHolder("kotlin.annotation.MustBeDocumented")))
        assertFalse(annotations.hasAnnotation(FqNameHolder("kotlin.Deprecated")))
        // Iterating yields descriptors under their Java names, the names the owner's class-name
        // match can find.
        assertTrue(annotations.map { it.fqName.asString() }.containsAll(listOf("java.lang.annotation.Documented", "java.lang.annotation.Retention")))

        val provider = LazyPackageFragmentProvider(components)
        // Asking twice for the same package returns the same single fragment.
        assertSame(provider.getPackageFragments(FqNameHolder("sample.pkg")).single(), provider.getPackageFragments(FqNameHolder("sample.pkg")).single())
        // Even a filter that accepts every name finds no subpackages here.
        assertEquals(emptyList<Any>(), provider.getSubPackagesOf(FqNameHolder("sample.pkg")) { true })
        assertEquals("LazyJavaPackageFragmentProvider of module sample-module", provider.toString())
    }

    @Test
    fun descriptorsNamesAndHeaders() {
        // The name table maps each index to n followed by the index. signature returns the suspend
        // name, which must appear at the end of toString.
        val descriptor = object : DescriptorBase(NameTable { "n$it" }, object : TypeTableInfo {}, object : VisibilityInfo {}) {
            override fun signature() = SuspendAnnotations.suspendFqName
        }
        assertTrue(descriptor.toString().endsWith(": kotlin.suspend"))
        assertEquals(FqNameHolder("kotlin.coroutines.experimental.Continuation"), ContinuationAnnotations.continuationFqName)

        // Built from a kind and a facade name, the header reports that name. The other
        // constructor, given the same strings in different positions, reports none.
        val part = MetadataHeader(ClassKind.MULTIFILE_CLASS_PART, MetadataVersion(1, 9, 0), null, null, null, "FacadeKt", 0, null, null)
        assertEquals("FacadeKt", part.getMultifileFacadeName())
        // toString gives the kind, then the version as major.minor.patch.
        assertEquals("MULTIFILE_CLASS_PART version=1.9.0", part.toString())
        assertNull(MetadataHeader("FacadeKt", null, "MULTIFILE_CLASS_PART", null, null, null, null, null, 0).getMultifileFacadeName())

        // Separate LockWrapper instances act on the same ReentrantLock, so the lock and unlock
        // calls need not share a wrapper.
        val lock = ReentrantLock()
        LockWrapper(lock).lock()
        assertTrue(lock.isHeldByCurrentThread)
        LockWrapper(lock).unlock()
        assertFalse(lock.isLocked)

        assertThrows(IllegalArgumentException::class.java) {
            SerializerRegistry().requireSerializer(ClassReference(String::class.java), emptyList<Any>())
        }
    }
}
