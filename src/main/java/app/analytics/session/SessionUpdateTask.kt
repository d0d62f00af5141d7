/*
 * Advances the shared SessionManager session for one activity event. It opens a session when none
 * exists, ends and reopens one after a gap longer than the timeout, or counts an interruption
 * after a gap over one second. It then records the timestamp and flushes.
 */
package app.analytics.session

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager

class SessionUpdateTask(
    private val timestamp: Long,
    private val context: Context,
    private val activityName: String
) : Runnable {
    override fun run() {
        val lastTimestamp = SessionManager.sessionInfo?.lastTimestamp
        if (SessionManager.sessionInfo == null) {
            SessionManager.sessionInfo = SessionInfo(timestamp, null)
            SessionLogger.logSessionStartEvent(activityName, SessionManager.sessionId, context)
        } else if (lastTimestamp != null) {
            // With the default 60-second timeout, a 90000 ms gap restarts the session, a 5000 ms
            // gap counts one interruption, and a 500 ms gap changes nothing.
            val interval: Long = timestamp - lastTimestamp
            val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
            // Session timeout in seconds from app settings, 60 when none are available
            if (interval > (appSettings?.sessionTimeoutInSeconds ?: 60) * 1000) {
                // The end event is logged while sessionInfo still holds the old session, before it
                // is replaced.
                SessionLogger.logSessionEndEvent(activityName, SessionManager.sessionInfo, SessionManager.sessionId)
                SessionLogger.logSessionStartEvent(activityName, SessionManager.sessionId, context)
                SessionManager.sessionInfo = SessionInfo(timestamp, null)
            } else if (interval > 1000L) {
                SessionManager.sessionInfo?.let { it.interruptionCount++ }
            }
        }
        SessionManager.sessionInfo?.lastTimestamp = timestamp
        SessionManager.sessionInfo?.flush()

    }
}
