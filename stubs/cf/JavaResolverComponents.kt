package cf

import df.LazyJavaPackageFragment
import if_.KotlinJvmBinaryClass
import locking.LockBasedStorageManager

/**
 * Stand-in for kotlin-reflect's JavaResolverComponents (internal): the storage manager, the class finder and the
 * module's name.
 */
class JavaResolverComponents(
    @JvmField val storageManager: LockBasedStorageManager,
    @JvmField val finder: Any,
    @JvmField val moduleName: String
) {
    /** Makes a package part's member scope, none when the part has no name. */
    @JvmField
    val deserializedDescriptorResolver = DeserializedDescriptorResolver()

    class DeserializedDescriptorResolver {
        fun createKotlinPackagePartScope(fragment: LazyJavaPackageFragment, part: KotlinJvmBinaryClass): zf.n_2? =
            if (part.name.isEmpty()) null else zf.n_2(listOf(part.name))
    }
}
