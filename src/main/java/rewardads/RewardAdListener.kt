/*
 * onAdFailedToLoad is also what a screen hears when an ad is already on screen.
 */
package rewardads

/** A screen that asked for a rewarded ad: told when it shows, when it is dismissed, and when none could be had. */
interface RewardAdListener {
    fun onRewardShowing()
    fun onRewardDismissed()
    fun onAdFailedToLoad()
}
