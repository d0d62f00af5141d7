/*
 * Sends the premium dialog's two confirm callbacks to the screen's own reward-ad and purchase
 * methods, which every implementer must supply.
 */
package adlisteners

import callbacks.DialogConfirmListener

/** A screen that unlocks through a rewarded ad or premium; the premium dialog's buttons lead here. */
interface AdCallbacks : DialogConfirmListener {
    fun showRewardAd()
    fun buyPremium()

    override fun onWatchAds() = showRewardAd()

    override fun onBuyPremium() = buyPremium()
}
