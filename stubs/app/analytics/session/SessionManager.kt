package app.analytics.session

/** Stand-in for the Facebook SDK's ActivityLifecycleTracker session state (no SDK here): the current session. */
object SessionManager {
    @JvmStatic
    var sessionInfo: SessionInfo? = null

    @JvmStatic
    var sessionId: String? = null
}
