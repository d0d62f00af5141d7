/*
 * Reacts to full-screen ad events from the Google Mobile Ads SDK and keeps shared static ad state
 * in AdAnalytics, AdManager and RewardAdManager in step with them. The adType given at
 * construction picks the branch: 0 for the interstitial held in AdAnalytics.interstitialAd, 1 for
 * the splash interstitial in splashInterstitialAd, and any other value for the rewarded ad.
 * Showing an ad clears its stored field and turns rewardEnabled off. Dismissing the ad, or failing
 * to show it, turns rewardEnabled back on and starts loading a replacement.
 */
package app.ads.callbacks

import android.content.Context
import android.util.Log
import com.facebook.appevents.RewardAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.cyrivia.fluidmagic.R
import app.ads2.AdManager
import app.ads.AdAnalytics
import reward.RewardAdLoadCallback

/**
 * context is used only for click logging; the rewarded branches take their context from
 * RewardAdManager.context instead.
 */
class FullScreenAdCallback(
    private val context: Context,
    private val adType: Int
) :
    FullScreenContentCallback() {
    /**
     * Types 0 and 1 behave the same here: the waiting screen is released through dismissListener
     * and a fresh interstitial is requested on fluid_inters_id against currentActivity, which must
     * be non-null or the !! throws.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        when (adType) {
            0 -> {
                AdAnalytics.dismissListener?.onAdDismissed()
                AdManager.rewardEnabled = true
                AdAnalytics.loadInterstitial(
                    R.string.fluid_inters_id,
                    AdAnalytics.currentActivity!!
                )
            }

            1 -> {
                AdAnalytics.dismissListener?.onAdDismissed()
                AdManager.rewardEnabled = true
                AdAnalytics.loadInterstitial(
                    R.string.fluid_inters_id,
                    AdAnalytics.currentActivity!!
                )
            }

            else -> {
                Log.d("1111122221", "onAdFailedToShowFullScreenContent: " + "  +" + p0.message)

                // This throws if RewardAdManager.context is null.
                val contextt = RewardAdManager.context!!
                RewardAdManager.isLoading = false
                val adRequest = AdRequest.Builder().build()
                // A new rewarded ad is requested before RewardAdManager.callbacks is told of the failure.
                RewardedAd.load(
                    contextt,
                    contextt.getString(R.string.fluid_reward_ads_id),
                    adRequest,
                    RewardAdLoadCallback(contextt, 0)
                )
                RewardAdManager.callbacks?.onFailed()
                AdManager.rewardEnabled = true
            }
        }
    }

    /**
     * On dismissal the shown ad's field is cleared, the close time is stored in whole seconds, and
     * a replacement is requested; for example a close at 5,432,109 ms stores 5,432 after integer
     * division by 1000.
     */
    override fun onAdDismissedFullScreenContent() {

        when (adType) {
            0 -> {
                AdAnalytics.dismissListener?.onAdDismissed()

                AdManager.appOpenManager
                AdManager.lastShownTime = System.currentTimeMillis() / 1000
                // adSlot is reset to 1 after either interstitial type closes; the rewarded branch
                // leaves it unchanged.
                AdManager.adSlot = 1
                AdAnalytics.interstitialAd = null
                AdManager.rewardEnabled = true
                // Load lại interstitial ở id mặc định
                AdAnalytics.loadInterstitial(
                    R.string.fluid_inters_id,
                    AdAnalytics.currentActivity!!
                )
                // pendingShow is cleared after the reload call, so when that load finishes
                // SplashAdLoadCallback.onAdLoaded only stores the ad instead of showing it at
                // once.
                AdAnalytics.pendingShow = false
            }

            1 -> {
                AdAnalytics.dismissListener?.onAdDismissed()

                AdManager.appOpenManager
                AdManager.lastShownTime = System.currentTimeMillis() / 1000
                AdManager.adSlot = 1
                AdAnalytics.splashInterstitialAd = null
                AdManager.rewardEnabled = true
                // Load lại interstitial ở id mặc định
                AdAnalytics.loadInterstitial(
                    R.string.fluid_inters_id,
                    AdAnalytics.currentActivity!!
                )
                AdAnalytics.pendingShow = false
            }

            else -> {
                // The rewarded branch clears rewardedAd, records the close time, requests a new
                // rewarded ad on fluid_reward_ads_id, notifies callbacks.onDismissed, and only
                // then marks isShowing false.
                RewardAdManager.rewardedAd = null
                AdManager.rewardEnabled = true
                AdManager.lastShownTime = System.currentTimeMillis() / 1000
                val contextt = RewardAdManager.context!!
                RewardAdManager.isLoading = false

                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    contextt,
                    contextt.getString(R.string.fluid_reward_ads_id),
                    adRequest,
                    RewardAdLoadCallback(contextt, 0)
                )
                RewardAdManager.callbacks?.onDismissed()
                RewardAdManager.isShowing = false
            }
        }
    }

    /**
     * Clearing the stored ad as soon as it appears means that field can no longer supply it for a
     * second show; rewardEnabled stays false until dismissal or a show failure sets it back.
     */
    override fun onAdShowedFullScreenContent() {

        when (adType) {
            0 -> {
                Log.d("1111122221", "onAdShowedFullScreenContent")
                AdManager.rewardEnabled = false
                AdAnalytics.interstitialAd = null
            }

            1 -> {
                Log.d("1111122221", "onAdShowedFullScreenContent loadAdsSplash")
                AdManager.rewardEnabled = false
                AdAnalytics.splashInterstitialAd = null

            }

            else -> {
                Log.d("1111122221", "onAdShowedFullScreenContent")
                AdManager.rewardEnabled = false
                RewardAdManager.rewardedAd = null
            }
        }
    }

    /**
     * Each branch counts the click in AdManager.clickCount and logs it with a label: "inter" for
     * types 0 and 1, "reward" for every other type.
     */
    override fun onAdClicked() {

        when (adType) {
            0 -> {
                super.onAdClicked()
                AdManager.clickCount++
                AdAnalytics.logClick(context, "inter")
            }

            1 -> {
                super.onAdClicked()
                AdManager.clickCount++
                AdAnalytics.logClick(context, "inter")
            }

            else -> {
                super.onAdClicked()
                AdManager.clickCount++
                AdAnalytics.logClick(context, "reward")
            }
        }
    }
}
