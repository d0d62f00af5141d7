package persistence

import android.database.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for Room's SharedSQLiteStatement: one compiled statement reused while no one else holds it. */
abstract class SharedStatement(private val database: SqlDatabase) {
    private val lock = AtomicBoolean(false)
    private val statement by lazy { database.compileStatement(createQuery()) }

    abstract fun createQuery(): String

    /**
     * Unlike Room's acquire, no main-thread check runs first.
     */
    fun acquire(): SQLiteStatement =
        if (lock.compareAndSet(false, true)) statement else database.compileStatement(createQuery())

    fun release(released: SQLiteStatement) {
        if (released === statement) lock.set(false)
    }
}
