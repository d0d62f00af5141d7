package workdata

import android.database.sqlite.SQLiteStatement
import persistence.InsertionAdapter
import persistence.SqlDatabase

/** Stand-in for WorkManager's generated WorkProgressDao insert adapter (R8-merged, kind 4): writes a WorkProgress row. */
class InsertAdapter(@JvmField val owner: Any?, database: SqlDatabase, @JvmField val kind: Int) : InsertionAdapter(database) {
    /**
     * Owner and kind are ignored, so every instance writes WorkProgress rows.
     */
    override fun createQuery() = "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: Any) {
        val entry = entity as StoredEntry
        statement.bindString(1, entry.workSpecId)
        if (entry.progress == null) statement.bindNull(2) else statement.bindBlob(2, entry.progress)
    }
}
