package app.analytics.session

import android.content.Context

/** Stand-in for the Facebook SDK's SessionLogger (no analytics service here): keeps the session events it is given. */
object SessionLogger {
    @JvmStatic
    val events = ArrayList<String>()

    @JvmStatic
    fun logSessionStartEvent(activityName: String, sessionId: String?, context: Context) {
        events.add("start $activityName")
    }

    @JvmStatic
    fun logSessionEndEvent(activityName: String, sessionInfo: SessionInfo?, sessionId: String?) {
        events.add("end $activityName interruptions=${sessionInfo?.interruptionCount}")
    }
}
