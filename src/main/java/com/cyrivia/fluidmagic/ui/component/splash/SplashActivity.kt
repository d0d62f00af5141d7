/*
 * Runs the launch screen. It decides whether this is a first run, sets up billing and ads after a
 * consent check, and moves on once an ad callback arrives. initView reads the first-run flag
 * before any callback can call navigateNext, which uses it to pick the next screen. The companion
 * flag `navigated` is shared by every instance. initView clears it, and the first navigateNext
 * call sets it, so only one navigation happens per launch even when several ad callbacks fire.
 */
package com.cyrivia.fluidmagic.ui.component.splash

import billing.BillingHelper
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import app.ui.BaseSplashActivity
import app.ads.callbacks.AdDismissCallback
import app.ads2.AdManager
import app.ads2.AdState
import app.ads2.AdsInitHelper
import ads.open.AdFinishListener
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : BaseSplashActivity(1), AdFinishListener {
    var adState: AdState? = null
    /**
     * This is set by initView and read by navigateNext. Before initView runs it is false, which
     * would send the user to Themes.
     */
    var isFirstRun = false

    companion object {
        /**
         * Because this lives in the companion, the flag outlives a single activity instance.
         */
        var navigated = false
    }

    override fun initView() {
        val preferences: SharedPreferences = getAppPreferences()
        val showLanguageActivityFlag = preferences.getBoolean("KEY_SELECT_LANGUAGE", false)

        fun preferences1Check(preferences: SharedPreferences) {
            val showIntroActivityFlag = preferences.getBoolean("KEY_FIRST_ON_BOARDING", false)
        }

        fun getSharedPreferences(preferences1: Boolean) {
            val preferences2: SharedPreferences =
                this.getSharedPreferences("IS_FIRST_RUN", Context.MODE_PRIVATE)
            // A missing key returns the argument, which is true at the call below, so a fresh
            // install counts as a first run. Only navigateNext writes false here.
            isFirstRun = preferences2.getBoolean("IS_FIRST_RUN", preferences1)
        }

        preferences1Check(getAppPreferences())
        getSharedPreferences(true)
        // This clears the flag left by an earlier launch; otherwise navigateNext would return at
        // once.
        navigated = false
    }

    fun navigateNext() {
        // Check if already navigated
        if (navigated) return
        // The flag is set before any navigation. A second callback, for example onAdDismissed
        // arriving after onFinished, then returns without opening the screen twice.
        navigated = true
        if (isFirstRun) {
            val sharedPref2: SharedPreferences =
                this.getSharedPreferences("IS_FIRST_RUN", Context.MODE_PRIVATE)
            val editor2: SharedPreferences.Editor = sharedPref2.edit()
            editor2.putBoolean("IS_FIRST_RUN", false)
            // commit writes the value synchronously. The flag is therefore stored before the
            // language screen opens, and the next launch goes to Themes.
            editor2.commit()
            val i = Intent(this, LanguageActivity::class.java)
            i.putExtra("key_tracking_screen_from", this::class.java.simpleName)
            startActivity(i)
        } else {
            val i = Intent(this, ThemesActivity::class.java)
            // Only the Themes route sets this flag; the language route starts its screen without
            // it.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
        }
        // Finishing removes the splash screen from the back stack whichever route was taken.
        finish()
    }

    /**
     * A finished load does nothing here; only onFinished or onAdDismissed moves the user on.
     */
    override fun onAdLoaded() {

    }

    override fun onFinished() {
        navigateNext()
    }

    override fun onAdDismissed() {
        navigateNext()
    }

    // Handle back pressed event to exit the app
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity() // Clears all activities and exits the app
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initAdsAndConsent() {
        AdsInitHelper.initialize()
        // The billing client connects at start; its setup listener loads the products and restores purchases.
        BillingHelper.startConnection(this)
        val app = application
        val cb = AdDismissCallback(this)

        // These reset the shared AdManager state on every launch, including a new AtomicBoolean,
        // before any initAds call.
        AdManager.clickCount = 0
        AdManager.rewardEnabled = false
        AdManager.initStarted = AtomicBoolean(false)

        ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("C494D39152C569FEB3D26AB4855FB6BD")
            .build()

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInfo = UserMessagingPlatform.getConsentInformation(this)
        // The update runs asynchronously. On success, ads start only if canRequestAds is true,
        // after the consent form when one is available. That check still runs if the form reports
        // an error. On failure, only the error is logged.
        consentInfo.requestConsentInfoUpdate(
            this,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                if (consentInfo.isConsentFormAvailable) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                        formError?.let { Log.e("SplashActivity", "Consent form error: ${it.message}") }
                        if (consentInfo.canRequestAds()) AdManager.initAds(app, cb)
                    }
                } else {
                    if (consentInfo.canRequestAds()) AdManager.initAds(app, cb)
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { formError ->
                Log.e("SplashActivity", "Consent update error: ${formError.message}")
            }
        )

        // This check uses the consent state already on the device, so a returning user's ads can
        // start without waiting for the update. initAds may therefore be called both here and in
        // the callback above.
        if (consentInfo.canRequestAds()) {
            AdManager.initAds(app, cb)
        }

        // Each launch resets the "IS_CLOSE_FLOAT_BUTTON" entry to false, synchronously.
        val sharedPref4: SharedPreferences =
            this.getSharedPreferences("IS_CLOSE_FLOAT_BUTTON", Context.MODE_PRIVATE)
        val editor4: SharedPreferences.Editor = sharedPref4.edit()
        editor4.putBoolean("IS_CLOSE_FLOAT_BUTTON", false)
        editor4.commit()
    }
}
