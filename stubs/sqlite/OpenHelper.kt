package sqlite

import android.database.sqlite.SQLiteDatabase

/** Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (Room is not served here): opens one database file. */
interface OpenHelper {
    val databaseName: String?

    fun getWritableDatabase(): SQLiteDatabase
}
