/*
 * Queries the owned subscription and in-app purchases and passes each result to processPurchases,
 * which acknowledges and records them. Both queries are asynchronous, and this function returns
 * before either one answers.
 */
package billing

import billing.BillingHelper.billingClient
import billing.BillingHelper.errorReporter
import billing.BillingHelper.logDebug
import billing.BillingHelper.processPurchases
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.cyrivia.ads.billing.model.ErrorType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Query Purchases Action
suspend fun queryActivePurchasesAction(purchasesDeferred: CompletableDeferred<Unit>) {
    // Completing here lets the loader's awaitAll return when there is no client.
    if (billingClient == null) {
        logDebug("Billing client is null while fetching active purchases")
        errorReporter?.report(ErrorType.SERVICE_DISCONNECTED)
        purchasesDeferred.complete(Unit)
        return
    }
    // A new scope on the IO dispatcher, not tied to the caller, in which processPurchases launches
    // acknowledgeAll.
    val scope = CoroutineScope(Dispatchers.IO);
    val adFlag = billingClient
    adFlag!!.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
    ) { billingResult, purchases ->
        processPurchases(
            scope,
            billingResult,
            purchases,
            "SUBS",
            purchasesDeferred
        )
    }

    // This callback gets the same deferred as the subscription query above.
    adFlag.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
    ) { billingResult, purchases ->
        processPurchases(
            scope,
            billingResult,
            purchases,
            "IN-APP",
            purchasesDeferred
        )
    }
}
