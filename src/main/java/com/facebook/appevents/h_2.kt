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
 * The app's rewarded ad: [b] the loaded ad, [c] the callbacks of the screen that showed it, [d] a
 * load in progress, [e] an ad on screen, [f] the context it reloads with, [g] who gets the reward.
 */
object h_2 {
    interface RewardCallbacks {
        fun onFailed()
        fun onDismissed()
    }

    @JvmField var b: RewardedAd? = null
    @JvmField var c: RewardCallbacks? = null
    @JvmField var d = false
    @JvmField var e = false
    @JvmField var f: Context? = null
    @JvmField var g: OnUserEarnedRewardListener? = null

    /**
     * Shows the rewarded ad: the listener hears it show and be dismissed, and [earned] gets the
     * reward. With none loaded the listener hears onAdFailedToLoad, and one is loaded.
     */
    @JvmStatic
    fun p(activity: Activity, listener: RewardAdListener, earned: OnUserEarnedRewardListener) {
        f = activity.applicationContext
        g = earned
        c = object : RewardCallbacks {
            override fun onFailed() = listener.onAdFailedToLoad()
            override fun onDismissed() = listener.onRewardDismissed()
        }
        val ad = b
        if (ad == null || e) {
            if (ad == null && !d) {
                val context = activity.applicationContext
                RewardedAd.load(context, context.getString(R.string.fluid_reward_ads_id), AdRequest.Builder().build(), RewardAdLoadCallback(context, 0))
            }
            listener.onAdFailedToLoad()
            return
        }
        e = true
        listener.onRewardShowing()
        ad.fullScreenContentCallback = FullScreenAdCallback(activity, 2)
        ad.onPaidEventListener = AdRevenueListener(activity, 1)
        ad.show(activity, earned)
    }
}
