package persistence

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

/** Stand-in for Room's RoomDatabase (Room is not served here): transactions and statements on one SQLite database. */
class SqlDatabase(@JvmField val database: SQLiteDatabase) {
    /** Room refuses blocking calls inside a suspending transaction; this stand-in has none to refuse. */
    fun assertNotSuspending() {}

    /**
     * Skips Room's main-thread check and invalidation-tracker sync before beginning.
     */
    fun beginTransaction() = database.beginTransaction()

    fun setTransactionSuccessful() = database.setTransactionSuccessful()

    fun endTransaction() = database.endTransaction()

    fun compileStatement(sql: String): SQLiteStatement = database.compileStatement(sql)
}
