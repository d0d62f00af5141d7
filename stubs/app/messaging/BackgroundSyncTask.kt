package app.messaging

import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.messaging.FirebaseMessaging

/** Stand-in for Firebase Messaging's package-private SyncTask: the token sync that waits for the device to be online. */
class BackgroundSyncTask(@JvmField val firebaseMessaging: FirebaseMessaging) {
    /**
     * The service is not null-checked here; Firebase's SyncTask treats a missing
     * ConnectivityManager as offline.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean =
        (firebaseMessaging.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
