/*
 * Builds the product details queries for in-app and subscription ids, along with the listeners
 * that store their answers. Each listener factory takes the loader's deferred and returns a
 * listener. That listener appends every returned entry to BillingHelper's shared details list and
 * completes the deferred whether the query succeeded or not. queryProductDetails sends one request
 * per product type and completes the deferred itself when there is nothing to send, so the
 * loader's wait ends in every case.
 */
package billing

import billing.BillingHelper.getProductDetails
import billing.BillingHelper.logDebug
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred

val productDetailsListener = { deferred: CompletableDeferred<Unit> -> ProductDetailsResponseListener { billingResult, productDetailsList ->
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        productDetailsList.forEach { productDetails ->
                            logDebug("In-app product details: $productDetails")
                            // Appended with no check for an id already in the list, so a second
                            // load adds the same entries again.
                            getProductDetails().add(productDetails)
                        }
                    } else  {
                        logDebug("Failed to retrieve In-APP prices: ${billingResult.debugMessage}")
                    }
                    // Completed on both paths; on failure the list is simply left without this
                    // type's entries.
                    deferred.complete(Unit)
                } }

val subsProductDetailsListener = { deferred: CompletableDeferred<Unit> -> ProductDetailsResponseListener { billingResult, productDetailsList ->
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        productDetailsList.forEach { productDetails ->
                            logDebug("Subscription product details: $productDetails")
                            getProductDetails().add(productDetails)
                        }
                    } else  {
                        logDebug("Failed to retrieve SUBS prices: ${billingResult.debugMessage}")
                    }
                    deferred.complete(Unit)
                } }

fun fetchInAppProductDetails(deferred: CompletableDeferred<Unit>) =
    queryProductDetails(BillingHelper.inAppProductIds.value, BillingClient.ProductType.INAPP, productDetailsListener(deferred), deferred)

fun fetchSubsProductDetails(deferred: CompletableDeferred<Unit>) =
    queryProductDetails(BillingHelper.subsProductIds.value, BillingClient.ProductType.SUBS, subsProductDetailsListener(deferred), deferred)

/**
 * Asks the client for the details of the given ids; with no ids or no client the deferred is completed at once.
 */
private fun queryProductDetails(
    productIds: List<String>,
    productType: String,
    listener: ProductDetailsResponseListener,
    deferred: CompletableDeferred<Unit>
) {
    val client = BillingHelper.billingClient
    // Without this early completion the loader would wait forever, since no listener would be
    // called.
    if (client == null || productIds.isEmpty()) {
        logDebug("No $productType products to query")
        deferred.complete(Unit)
        return
    }
    val products = productIds.map {
        QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
    }
    client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener)
}
