package connectivity

/** A screen that shows the no-internet dialog while the connection is down (MultiBroadcastReceiver option 7). */
interface ConnectivityListener
