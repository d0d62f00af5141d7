package workdata

/** Stand-in for WorkManager's WorkProgress entity: the progress data of one work request. */
class StoredEntry(@JvmField val workSpecId: String, @JvmField val progress: ByteArray?)
