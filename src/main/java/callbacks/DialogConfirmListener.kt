/*
 * Declares one callback for each of the dialog's two choices.
 */
package callbacks

/** The host of the premium dialog: its two buttons, watch an ad or buy premium. */
interface DialogConfirmListener {
    fun onWatchAds()
    fun onBuyPremium()
}
