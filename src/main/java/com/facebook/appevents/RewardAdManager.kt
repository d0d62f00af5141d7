/*
 * Keeps one rewarded ad and its show state in process-wide fields that every screen shares. show
 * first records the caller's context, reward receiver and callbacks, which replaces any earlier
 * screen's, and then either shows the cached ad or reports failure and starts a load if none is
 * pending. RewardAdLoadCallback fills rewardedAd and clears isLoading when that load ends.
 */
package com.facebook.appevents

import android.app.Activity
import android.content.Context
import app.ads.callbacks.FullScreenAdCallback
import app.ads.revenue.AdRevenueListener
import com.cyrivia.fluidmagic.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import reward.RewardAdLoadCallback
import rewardads.RewardAdListener

/**
 * The app's rewarded ad: the loaded ad, the callbacks of the screen that showed it, a load in
 * progress, an ad on screen, the context it reloads with and who gets the reward.
 */
object RewardAdManager {
    interface RewardCallbacks {
        fun onFailed()
        fun onDismissed()
    }

    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var callbacks: RewardCallbacks? = null
    /**
     * Set by RewardAdLoadCallback's constructor and cleared by either of its outcomes, so show
     * never starts a second load while one is pending.
     */
    @JvmField var isLoading = false
    @JvmField var isShowing = false
    @JvmField var context: Context? = null
    @JvmField var rewardListener: OnUserEarnedRewardListener? = null

    /**
     * Shows the rewarded ad: the listener hears it show and be dismissed, and [earned] gets the
     * reward. With none loaded the listener hears onAdFailedToLoad, and one is loaded.
     */
    @JvmStatic
    fun show(activity: Activity, listener: RewardAdListener, earned: OnUserEarnedRewardListener) {
        context = activity.applicationContext
        rewardListener = earned
        callbacks = object : RewardCallbacks {
            override fun onFailed() = listener.onAdFailedToLoad()
            override fun onDismissed() = listener.onRewardDismissed()
        }
        val ad = rewardedAd
        // This branch also covers an ad already on screen: the caller hears failure even though an
        // ad exists, and no new load starts.
        if (ad == null || isShowing) {
            if (ad == null && !isLoading) {
                val context = activity.applicationContext
                RewardedAd.load(context, context.getString(R.string.fluid_reward_ads_id), AdRequest.Builder().build(), RewardAdLoadCallback(context, 0))
            }
            listener.onAdFailedToLoad()
            return
        }
        isShowing = true
        listener.onRewardShowing()
        ad.fullScreenContentCallback = FullScreenAdCallback(activity, 2)
        ad.onPaidEventListener = AdRevenueListener(activity, 1)
        ad.show(activity, earned)
    }
}
