/** Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (no real SDK here). */
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
