package workdata

import persistence.SharedStatement
import persistence.SqlDatabase

/** Stand-in for WorkManager's generated WorkProgressDao delete statements: kind 0 deletes one work's row, 1 all rows. */
class PreparedQuery(@JvmField val owner: Any?, database: SqlDatabase, @JvmField val kind: Int) : SharedStatement(database) {
    override fun createQuery() =
        if (kind == 0) "DELETE from WorkProgress where work_spec_id=?" else "DELETE FROM WorkProgress"
}
