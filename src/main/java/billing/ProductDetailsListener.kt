package billing

import billing.BillingHelper.getProductDetails
import billing.BillingHelper.logDebug
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.CompletableDeferred

/**
 * Each call builds a listener bound to the given deferred, so the caller can await the callback.
 */
val productDetailsListener = { deferred: CompletableDeferred<Unit> -> ProductDetailsResponseListener { billingResult, productDetailsList ->
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        productDetailsList.forEach { productDetails ->
                            logDebug("In-app product details: $productDetails")
                            // In-app and subscription details both go into the one shared list in
                            // BillingHelper.
                            getProductDetails().add(productDetails)
                        }
                    } else  {
                        logDebug("Failed to retrieve In-APP prices: ${billingResult.debugMessage}")
                    }
                    // Completed on success and on failure, so code awaiting the deferred is never
                    // left waiting after an error.
                    deferred.complete(Unit)
                } }

/**
 * Same flow for subscription queries; only the log text differs.
 */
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
