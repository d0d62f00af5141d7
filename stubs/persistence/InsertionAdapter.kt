package persistence

import android.database.sqlite.SQLiteStatement

/** Stand-in for Room's EntityInsertionAdapter: inserts an entity through a shared insert statement. */
abstract class InsertionAdapter(database: SqlDatabase) : SharedStatement(database) {
    abstract fun bind(statement: SQLiteStatement, entity: Any)

    fun insert(entity: Any) {
        val statement = acquire()
        try {
            bind(statement, entity)
            statement.executeInsert()
        } finally {
            release(statement)
        }
    }
}
