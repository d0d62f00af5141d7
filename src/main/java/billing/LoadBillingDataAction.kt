package billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

// Data Loading Action
suspend fun loadBillingDataAction() {
    // awaitAll below suspends until all three deferreds are completed.
    val inAppDeferred = CompletableDeferred<Unit>()
    val subsDeferred = CompletableDeferred<Unit>()
    val purchasesDeferred = CompletableDeferred<Unit>()

    withContext(Dispatchers.IO) {
        fetchInAppProductDetails(inAppDeferred)
    }

    withContext(Dispatchers.IO) {
        fetchSubsProductDetails(subsDeferred)
    }

    // This returns once its queries are started; purchasesDeferred signals that they are done.
    withContext(Dispatchers.IO) {
        queryActivePurchasesAction(purchasesDeferred)
    }

    // Wait for all operations to complete
    awaitAll(inAppDeferred, subsDeferred, purchasesDeferred)

    // Post results to UI
    withContext(Dispatchers.Main) {
        // Runs on Main only after all three deferreds are complete.
        postResults()
    }
}

fun postResults() {
    BillingHelper.logDebug("Billing data loaded: ${BillingHelper.getProductDetails().size} products, isUpgraded: ${BillingHelper.hasPendingPurchases()}")
}

/**
 * The loading run as a coroutine block, for launching from the billing connection listener.
 */
class LoadBillingDataAction(completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBillingDataAction()
}
