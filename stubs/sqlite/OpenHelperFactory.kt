package sqlite

/** Stand-in for SupportSQLiteOpenHelper.Factory: makes the open helper of a configuration. */
interface OpenHelperFactory {
    fun createOpenHelper(configuration: TaskConfig): OpenHelper
}
