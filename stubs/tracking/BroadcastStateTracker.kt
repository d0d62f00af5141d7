package tracking

import android.content.Intent

/** Stand-in for WorkManager's BroadcastReceiverConstraintTracker: a constraint read from broadcasts it is handed. */
abstract class BroadcastStateTracker {
    abstract fun onBroadcastReceive(intent: Intent)
}
