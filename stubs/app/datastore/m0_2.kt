package app.datastore

import java.io.File

/**
 * Stand-in for DataStore's SingleProcessDataStore (internal): its file comes from the producer a; j holds the paths
 * of the stores active in the process, guarded by k.
 */
class m0_2(@JvmField val a: () -> File) {
    companion object {
        @JvmField
        val j = HashSet<String>()

        @JvmField
        val k = Any()
    }
}
