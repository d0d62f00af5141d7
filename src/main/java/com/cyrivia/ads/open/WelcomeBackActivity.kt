/*
 * A screen with the navigation bar hidden that works with the app-open ad held by
 * AdManager.appOpenManager. It closes at once if no manager is set. Otherwise it registers itself
 * as the manager's backListener and either starts a fresh ad load or sends the held ad to
 * onAdLoaded. It then starts a ProgressTimer bound to this activity.
 */
package com.cyrivia.ads.open

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import ads.open.AdFinishListener
import ads.open.AppOpenLoadCallback
import ads.open.ProgressTimer

import app.BaseAppCompatActivity
import app.ads2.AdManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.cyrivia.fluidmagic.R

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class WelcomeBackActivity : BaseAppCompatActivity(), AdFinishListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_back)
        val decorView: View = window.decorView
        // The insets controller matches the running API level
        val insetsController = WindowCompat.getInsetsController(window, decorView)
        insetsController?.hide(WindowInsetsCompat.Type.navigationBars())
        // Hidden bars reappear briefly on a swipe and then hide again.
        insetsController?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        val manager = AdManager.appOpenManager
        if (manager != null) {
            // The manager keeps this activity as its AdFinishListener before any load begins.
            manager.backListener = this
            Log.d("qqqqqqq", "fetchAd: OPEN")
            try {
                if (manager.appOpenAd == null) {
                    val callback = AppOpenLoadCallback(manager)
                    // Stored on the manager so that a later visit with a held ad reuses this same
                    // callback.
                    manager.loadCallback = callback
                    val request = AdRequest.Builder().build()
                    val context: Context = manager.application
                    // The ad unit id comes from a string resource, and the load uses the
                    // application context rather than this activity.
                    AppOpenAd.load(
                        context,
                        context.resources.getString(R.string.fluid_ads_open_id),
                        request,
                        1,
                        callback
                    )
                } else {
                    // The ad held from an earlier load goes the same way as a fresh one: shown, or
                    // the screen closes.
                    (manager.loadCallback ?: AppOpenLoadCallback(manager)).onAdLoaded(manager.appOpenAd!!)
                }
            } catch (e: Exception) {
                // Load failures are ignored; the timer still runs
            }
            // Constructed with this activity, which is also the listener registered on the manager
            // above.
            ProgressTimer(this).start()
        } else {
            finish()
        }
    }
}
