package persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable
import sqlite.OpenHelper

/**
 * Stand-in for Room's SQLiteCopyOpenHelper: before the database is first opened, a prepackaged copy (an asset, a
 * file or a stream) is written where the wrapped helper opens it.
 */
class CopyOpenHelper(
    private val context: Context,
    private val copyFromAssetPath: String?,
    private val copyFromFile: File?,
    private val copyFromInputStream: Callable<*>?,
    @JvmField val databaseVersion: Int,
    private val delegate: OpenHelper
) : OpenHelper {
    override val databaseName: String? get() = delegate.databaseName

    override fun getWritableDatabase(): SQLiteDatabase {
        val target = databaseName?.let { context.getDatabasePath(it) }
        // Copies only when the file is missing; Room also checks an existing file against
        // databaseVersion and may replace it.
        if (target != null && !target.exists()) {
            val input: InputStream? = when {
                copyFromAssetPath != null -> context.assets.open(copyFromAssetPath)
                copyFromFile != null -> copyFromFile.inputStream()
                copyFromInputStream != null -> copyFromInputStream.call() as InputStream
                else -> null
            }
            input?.use { source -> target.parentFile?.mkdirs(); target.outputStream().use { source.copyTo(it) } }
        }
        return delegate.getWritableDatabase()
    }
}
