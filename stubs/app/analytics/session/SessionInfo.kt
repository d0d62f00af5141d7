package app.analytics.session

/**
 * Stand-in for the Facebook SDK's SessionInfo: when a session started, its last event, how often it was
 * interrupted; flush keeps the latest saved copy (the SDK writes it to its preferences).
 */
class SessionInfo(val sessionStartTime: Long, var lastTimestamp: Long?) {
    var interruptionCount = 0

    fun flush() {
        saved = SessionInfo(sessionStartTime, lastTimestamp).also { it.interruptionCount = interruptionCount }
    }

    companion object {
        @JvmStatic
        var saved: SessionInfo? = null
    }
}
