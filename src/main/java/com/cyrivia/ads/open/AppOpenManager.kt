/*
 * Registers one object both as a per-activity lifecycle callback and as a process-lifecycle
 * observer, so that every activity resume can decide whether to launch WelcomeBackActivity. The
 * decision reads flags, a slot number and a timestamp from AdManager, plus a pending-purchase
 * check from BillingHelper. WelcomeBackActivity reads AdManager.appOpenManager and fills its
 * appOpenAd, loadCallback and backListener fields.
 */
package com.cyrivia.ads.open

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import ads.open.AdFinishListener
import ads.open.AppOpenLoadCallback

import com.google.android.gms.ads.appopen.AppOpenAd

import adconfig.AdLifecycleObserver
import app.ads2.AdManager

import billing.BillingHelper

// Tracks the current activity and opens the welcome-back screen when the app resumes
class AppOpenManager(val application: Application) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * When non-null, WelcomeBackActivity passes this held ad to a callback instead of starting a
     * new load.
     */
    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var loadCallback: AppOpenLoadCallback? = null
    /**
     * Set on each start and resume, but cleared when any activity is destroyed, so it can be null
     * while another activity is still alive.
     */
    @JvmField var currentActivity: Activity? = null
    @JvmField var isShowingAd: Boolean = false
    @JvmField var backListener: AdFinishListener? = null
    @JvmField val context: Context = application

    /**
     * Each new instance adds its own registrations, and callbacks begin as soon as construction
     * runs.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("TAG", "onActivityCreated: ${activity.toString()}")
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        Log.d("TAG", "onActivityStarted: ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        val IsShowOpenAds = AdManager.collapsibleEnabled
        val IsReadyShowOpenAds = AdManager.rewardEnabled
        Log.d(
            "9999999999",
            "IsShowOpenAds $IsShowOpenAds IsReadyShowOpenAds $IsReadyShowOpenAds BillingClientSetup.isUpgraded(activity) ${
                BillingHelper.hasPendingPurchases()
            }"
        )
        // Nothing is launched, and interstitialEnabled is left as it was, unless both AdManager
        // flags are true and there is no pending purchase.
        if (AdManager.collapsibleEnabled && AdManager.rewardEnabled && !BillingHelper.hasPendingPurchases()) {
            val enabled = AdManager.interstitialEnabled
            // Compares the seconds elapsed since lastShownTime against clickThreshold when adSlot
            // is 0, else against interstitialLimit. For example, with now at 1000 s, lastShownTime
            // at 970 and a threshold of 30, 30 >= 30 holds and the screen opens.
            if (enabled && (System.currentTimeMillis() / 1000) - AdManager.lastShownTime >=
                (if (AdManager.adSlot == 0) AdManager.clickThreshold else AdManager.interstitialLimit)
            ) {
                activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
                AdManager.interstitialEnabled = false
            } else {
                // Both branches clear the flag, so later resumes launch nothing until other code
                // sets it true again.
                AdManager.interstitialEnabled = false
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(AdLifecycleObserver())
        }
        Log.d("TAG", "onActivityResumed: ${activity.toString()}")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("TAG", "onActivityPaused: ${activity.toString()}")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("TAG", "onActivityStopped: ${activity.toString()}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("TAG", "onActivitySaveInstanceState: ${activity.toString()}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
        Log.d("TAG", "onActivityDestroyed: ${activity.toString()}")
    }
}
