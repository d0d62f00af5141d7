/*
 * Wraps the rewarded variant of FullScreenAdCallback so that a screen's RewardAdListener hears the
 * ad appear, while dismissal, failure and clicks go only to the wrapped callback. Building an
 * instance rewrites the shared context and callbacks in RewardAdManager, so the instance built
 * last owns them.
 */
package com.google.ads.mediation

import android.app.Activity
import app.ads.callbacks.FullScreenAdCallback
import com.facebook.appevents.RewardAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import rewardads.RewardAdListener

/**
 * The full-screen callback of a rewarded ad shown for [listener]'s screen (AdCallbackRunnable's show): the screen
 * hears the ad show, be dismissed or fail, and the rewarded branch of FullScreenAdCallback reloads the next ad.
 */
class RewardFullScreenCallback(activity: Activity, private val listener: RewardAdListener) : FullScreenContentCallback() {
    private val rewarded = FullScreenAdCallback(activity, 2)

    /**
     * This runs at construction and not at show time, so building an instance for a screen that
     * never shows the ad still replaces the current screen's callbacks.
     */
    init {
        RewardAdManager.context = activity.applicationContext
        RewardAdManager.callbacks = object : RewardAdManager.RewardCallbacks {
            override fun onFailed() = listener.onAdFailedToLoad()
            override fun onDismissed() = listener.onRewardDismissed()
        }
    }

    override fun onAdShowedFullScreenContent() {
        listener.onRewardShowing()
        rewarded.onAdShowedFullScreenContent()
    }

    override fun onAdDismissedFullScreenContent() = rewarded.onAdDismissedFullScreenContent()

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = rewarded.onAdFailedToShowFullScreenContent(adError)

    override fun onAdClicked() = rewarded.onAdClicked()
}
