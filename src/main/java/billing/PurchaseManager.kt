/*
 * Asks BillingHelper for premium status on every call and keeps no state.
 */
package billing

object PurchaseManager {
    fun isPurchased(): Boolean = BillingHelper.isPremium()
}
