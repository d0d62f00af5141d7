package deserialization

import meta.NameTable
import protos.EnumEntryMessage

/**
 * Stand-in for kotlin-reflect's DeserializedClassDescriptor (internal): the class's proto (its enum entries) and
 * the context it is read in (the name table and the storage manager).
 */
class DeserializedClassInfo(@JvmField val classProto: ClassProto, @JvmField val context: Context) {
    class ClassProto(val enumEntryList: List<EnumEntryMessage>)

    class Context(@JvmField val nameResolver: NameTable, private val storage: locking.LockBasedStorageManager) {
        fun storageManager(): locking.LockBasedStorageManager = storage
    }
}
