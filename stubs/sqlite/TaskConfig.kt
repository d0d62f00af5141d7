package sqlite

import android.content.Context

/** Stand-in for SupportSQLiteOpenHelper.Configuration: the context, the database name and its callback's version. */
class TaskConfig(@JvmField val context: Context, @JvmField val name: String?, @JvmField val callback: Callback) {
    class Callback(@JvmField val version: Int)
}
