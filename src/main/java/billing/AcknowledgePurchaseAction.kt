package billing

import billing.BillingHelper.handlePurchase
import com.android.billingclient.api.Purchase

// Acknowledgment Action
suspend fun acknowledgePurchaseAction(purchase: Purchase) {
    // The acknowledge and consume results arrive later in callbacks, after this returns.
    handlePurchase(purchase)
}
