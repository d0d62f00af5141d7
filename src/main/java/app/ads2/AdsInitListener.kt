/*
 * Runs once Mobile Ads finishes initialising. It logs each mediation adapter's status, starts
 * loading a rewarded ad and a rewarded interstitial with fresh requests, and then records an
 * Adjust event. AdManager.initAds registers it only for non-premium users.
 */
package app.ads2

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.RewardAdManager
import com.cyrivia.fluidmagic.R
import reward.RewardAdLoadCallback
import rewardinterstitial.RewardInterstitialListener

class AdsInitListener(
  private val application: Application
) : OnInitializationCompleteListener {

  override fun onInitializationComplete(initializationStatus: InitializationStatus) {
    for (adapterClass in initializationStatus.adapterStatusMap.keys) {
      // The key comes from the same map's key set, so the !! below relies on the map not changing
      // during the loop.
      val adapterStatus = initializationStatus.adapterStatusMap[adapterClass]
      Log.d(
        "8888888888", String.format(
          "Adapter name: %s, Description: %s, Latency: %d",
          adapterClass,
          adapterStatus!!.description,
          adapterStatus.latency
        )
      )
    }
    Log.d("AdsCheck", "initAds")

    RewardAdManager.isLoading = false
    var adRequest = AdRequest.Builder().build()
    // Both loads are asynchronous, and their results arrive in RewardAdLoadCallback and
    // RewardInterstitialListener, not here.
    RewardedAd.load(
      application,
      application.getString(R.string.fluid_reward_ads_id),
      adRequest,
      RewardAdLoadCallback(
        application,
        0
      )
    )
    adRequest = AdRequest.Builder().build()
    RewardedInterstitialAd.load(
      application,
      application.getString(R.string.appname_reward_interstitial_ads_id),
      adRequest,
      RewardInterstitialListener(application)
    )
    val interEvent = AdjustEvent("p48q8b")
    Adjust.trackEvent(interEvent)


  }
}
