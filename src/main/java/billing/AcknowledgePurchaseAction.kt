package billing

import billing.BillingHelper.handlePurchase
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

// Acknowledgment Action
suspend fun acknowledgePurchaseAction(purchase: Purchase) {
    // The acknowledge and consume results arrive later in callbacks, after this returns.
    handlePurchase(purchase)
}

/**
 * Handles each purchase, then tells the loader the purchases are done.
 */
suspend fun acknowledgeAll(purchases: List<Purchase>, deferred: CompletableDeferred<Unit>, type: String) {
    purchases.forEach { acknowledgePurchaseAction(it) }
    BillingHelper.logDebug("$type purchases handled: ${purchases.size}")
    deferred.complete(Unit)
}
