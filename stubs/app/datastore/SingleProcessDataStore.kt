package app.datastore

import java.io.File

/**
 * Stand-in for DataStore's SingleProcessDataStore (internal): its file comes from produceFile; activeFiles holds the
 * paths of the stores active in the process, guarded by activeFilesLock.
 */
class SingleProcessDataStore(@JvmField val produceFile: () -> File) {
    companion object {
        @JvmField
        val activeFiles = HashSet<String>()

        @JvmField
        val activeFilesLock = Any()
    }
}
