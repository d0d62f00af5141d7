package trimming

/** Stand-in for Crashlytics' StackTraceTrimmingStrategy: shortens a stack trace for a report. */
fun interface StackTraceTrimmer {
    fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
