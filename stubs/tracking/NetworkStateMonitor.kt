package tracking

import android.content.Context
import android.net.ConnectivityManager

/**
 * Stand-in for WorkManager's NetworkStateTracker before API 24 (WorkManager is not served here): reads whether the
 * device is online and keeps the latest state.
 */
open class NetworkStateMonitor(private val context: Context) {
    var state: Boolean? = null
        private set

    @Suppress("DEPRECATION")
    fun readState(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * Only stores; WorkManager's tracker also notifies listeners when the state changes.
     */
    fun updateState(newState: Boolean) {
        state = newState
    }

    companion object {
        @JvmField
        val TAG = "NetworkStateTracker"
    }
}
