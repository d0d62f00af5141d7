/** Stand-in for Google Mobile Ads' RewardedAd (no real SDK here): loads at once; a show grants its reward before it is dismissed. */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.FullScreenShow
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.loadFullScreen

class RewardedAd private constructor(val adUnitId: String) {
    private val showing = FullScreenShow(adUnitId)
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    val responseInfo: ResponseInfo get() = showing.responseInfo

    /** The reward of this ad unit: one, of the unit's default type. */
    val rewardItem: RewardItem = object : RewardItem {
        // Fixed in this stub; the real SDK takes the amount and type set on the ad unit.
        override val amount = 1
        override val type = "reward"
    }

    /**
     * The reward comes on every first show; the real SDK grants it only once the user has watched
     * enough.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        showing.show({ fullScreenContentCallback }, { onPaidEventListener }) { listener.onUserEarnedReward(rewardItem) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            loadFullScreen(adUnitId, callback) { RewardedAd(it) }
    }
}
