/*
 * Dispatches broadcasts to one of ten behaviours chosen by option, with target holding the object
 * each behaviour acts on: a change watcher, a state tracker, a network monitor, custom-tab
 * activities, a background sync task, a no-internet dialog host and two wallpaper screens. Whoever
 * constructs it must pair option with a target of the matching type, because onReceive casts
 * target to that type. Most connectivity options react on every change, but option 6 fires once
 * and unregisters. Option 8 and the default path share one flow: show a success dialog, store the
 * preset name in preferences, then send a local data-change broadcast.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.util.Log
import androidx.work.t_2
import app.ui.BaseActivity
import app.messaging.BackgroundSyncTask
import broadcast.LocalBroadcaster
import com.bumptech.glide.manager.r_2
import com.bumptech.glide.manager.s_2
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.appevents.PreferenceWriter
import com.google.firebase.messaging.FirebaseMessaging
import com.cyrivia.fluidmagic.ui.component.create_done.CreateDoneActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import connectivity.ConnectivityListener
import tracking.BroadcastStateTracker
import tracking.NetworkStateMonitor

class MultiBroadcastReceiver : BroadcastReceiver {
    @JvmField
    val option: Int
    /**
     * This is a var because option 6 clears it after its single run, and the null check there
     * stops later broadcasts from acting.
     */
    @JvmField
    var target: Any?

    constructor(target: Any?, option: Int) : super() {
        this.option = option
        this.target = target
    }

    constructor(target: Any?, option: Int, ignored: Int) : super() {
        this.option = option
        this.target = target
    }

    /**
     * Registers for connectivity broadcasts on the BackgroundSyncTask's context, so it works only
     * with a BackgroundSyncTask target; option 6 then handles those broadcasts and unregisters.
     */
    fun registerReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
            (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        (target as BackgroundSyncTask).firebaseMessaging.context.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (option) {
            0 -> {
                (target as ChangeWatcher).onChange()
            }

            // A null intent is ignored.
            1 -> {
                intent?.let {
                    (target as BroadcastStateTracker).onBroadcastReceive(it)
                }
            }

            2 -> {
                if (intent != null && intent.action != null
                    && (intent.action == ConnectivityManager.CONNECTIVITY_ACTION)
                ) {
                    t_2.l().j(NetworkStateMonitor.TAG, "Network broadcast received")
                    // On each connectivity broadcast the monitor re-reads its current state and
                    // stores it.
                    val monitor = target as NetworkStateMonitor
                    monitor.updateState(monitor.readState())
                }
            }

            3 -> {
                // Wraps target in r_2 with argument 2 and hands it to s_2.g to run.
                val task = r_2(target as s_2, 2)
                s_2.g.execute(task)
            }

            4 -> {
                (target as CustomTabActivity).finish()
            }

            5 -> {
                val webIntent =
                    Intent(target as CustomTabMainActivity, CustomTabMainActivity::class.java).apply {
                        action = CustomTabMainActivity.REFRESH_ACTION
                        putExtra(CustomTabMainActivity.EXTRA_URL, intent?.getStringExtra(CustomTabMainActivity.EXTRA_URL))
                        // CLEAR_TOP with SINGLE_TOP brings an existing CustomTabMainActivity to
                        // the front and delivers this intent through onNewIntent instead of
                        // starting a new copy; a missing URL extra is passed on as null.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                (target as CustomTabMainActivity).startActivity(webIntent)
            }

            6 -> {
                // Fires once: only when the task reports a connection does it enqueue the sync
                // with zero delay, unregister this receiver and drop target, so broadcasts
                // received while offline just wait.
                if (target != null && (target as BackgroundSyncTask).isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
                        (Build.VERSION.SDK_INT == Build.VERSION_CODES.M &&
                                Log.isLoggable("FirebaseMessaging", Log.DEBUG))
                    ) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.enqueueTaskWithDelaySeconds(target as BackgroundSyncTask, 0L)
                    (target as BackgroundSyncTask).firebaseMessaging.context.unregisterReceiver(this)
                    target = null
                }
            }

            7 -> {
                try {
                    if (intent?.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // A missing NetworkInfo makes its safe-call comparison false, so that
                        // network counts as not connected; for example, mobile null and Wi-Fi
                        // CONNECTED gives true and dismisses the dialog.
                        val isConnected = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state ==
                                NetworkInfo.State.CONNECTED ||
                                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state ==
                                NetworkInfo.State.CONNECTED

                        if (isConnected) {
                            val listener = target as ConnectivityListener?
                            if (listener != null) {
                                (listener as BaseActivity<*>).mNoInternetDialog.dismiss()
                            }
                        } else {
                            val listener = target as ConnectivityListener?
                            if (listener != null) {
                                val activity = listener as BaseActivity<*>
                                // The dialog is shown under the tag NoInternetDialog on each
                                // broadcast that finds no connection.
                                activity.mNoInternetDialog.show(
                                    activity.supportFragmentManager,
                                    "NoInternetDialog"
                                )
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any exception, such as a failed cast or dialog call, is printed and
                    // swallowed, so onReceive never throws here.
                    e.printStackTrace()
                }

            }

            // Only the destroy-wallpaper action triggers this; other actions are ignored.
            8 -> {
                if (intent?.action == "action_destroy_wallpaper_service") {
                    (target as CreateDoneActivity).successDialog.show(
                        (target as CreateDoneActivity).supportFragmentManager,
                        "DialogSuccess"
                    )
                    // A missing presetModel or name counts as empty.
                    if ((target as CreateDoneActivity).presetModel?.name?.isNotEmpty() == true) {
                        PreferenceWriter.put(
                            (target as CreateDoneActivity).getPrefs(),
                            "key_name_effect",
                            (target as CreateDoneActivity).presetModel?.name
                        )
                    }
                    PreferenceWriter.put(
                        (target as CreateDoneActivity).getPrefs(),
                        "key_name_effect",
                        (target as CreateDoneActivity).presetModel?.name
                    )

                    val localIntent = Intent("com.action.change.data")
                    localIntent.putExtra("key_data_change", true)
                    // Notifies in-process listeners through LocalBroadcaster, with key_data_change
                    // set to true.
                    LocalBroadcaster.getInstance((target as CreateDoneActivity)).send(localIntent)
                }
            }

            else -> {
                // The same flow runs for any option not listed above, with WallpaperActivity as
                // the target.
                if (intent?.action == "action_destroy_wallpaper_service") {
                    if ((target as WallpaperActivity).presetModel?.name != null && (target as WallpaperActivity).presetModel?.name?.isNotEmpty() == true) {
                        PreferenceWriter.put((target as WallpaperActivity).getPrefs(), "key_name_effect", (target as WallpaperActivity).presetModel?.name)
                    }
                    val presetModel = (target as WallpaperActivity).presetModel
                    // With a null presetModel, successDialog keeps whatever model it held before.
                    if (presetModel != null) {
                        (target as WallpaperActivity).successDialog.presetModel = presetModel
                    }
                    (target as WallpaperActivity).successDialog.show((target as WallpaperActivity).supportFragmentManager, "DialogSuccess")
                    PreferenceWriter.put((target as WallpaperActivity).getPrefs(), "key_name_effect", (target as WallpaperActivity).presetModel?.name)

                    val localIntent = Intent("com.action.change.data")
                    localIntent.putExtra("key_data_change", true)
                    LocalBroadcaster.getInstance((target as WallpaperActivity)).send(localIntent)
                }
            }
        }
    }
}
