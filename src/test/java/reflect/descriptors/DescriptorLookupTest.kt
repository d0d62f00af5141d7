package reflect.descriptors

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
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import serialization.SerializerRegistry
import tables.TypeTableInfo
import versions.MetadataVersion

class DescriptorLookupTest {
    @Test
    fun descriptorsNamesAndHeaders() {
        val descriptor = object : DescriptorBase(NameTable { "n$it" }, object : TypeTableInfo {}, object : VisibilityInfo {}) {
            override fun signature() = SuspendAnnotations.suspendFqName
        }
        assertTrue(descriptor.toString().endsWith(": kotlin.suspend"))
        assertEquals(FqNameHolder("kotlin.coroutines.experimental.Continuation"), ContinuationAnnotations.continuationFqName)

        val part = MetadataHeader(ClassKind.MULTIFILE_CLASS_PART, MetadataVersion(1, 9, 0), null, null, null, "FacadeKt", 0, null, null)
        assertEquals("FacadeKt", part.getMultifileFacadeName())
        assertEquals("MULTIFILE_CLASS_PART version=1.9.0", part.toString())
        assertNull(MetadataHeader("FacadeKt", null, "MULTIFILE_CLASS_PART", null, null, null, null, null, 0).getMultifileFacadeName())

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
