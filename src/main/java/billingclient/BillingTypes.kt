/*
 * Aliases the Play Billing types and adds a purchase-result callback interface and a small builder
 * that turns an untyped list and a flag into BillingFlowParams.
 */
package billingclient

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ProductDetails

// The app's names for the Play Billing types it uses.
typealias BillingResult = com.android.billingclient.api.BillingResult
typealias BillingFlowParams = com.android.billingclient.api.BillingFlowParams
typealias OfferDetail = ProductDetails.SubscriptionOfferDetails
typealias BillingListener = BillingClientStateListener

/**
 * Receives the answer to a purchase flow; BillingHelper hands it the client's answer while it is registered.
 */
interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(p0: BillingResult, purchases: List<*>?)
}

/**
 * Collects the purchase-flow settings and builds the billing API's BillingFlowParams.
 */
class BillingFlowParamsBuilder(flags: Int) {
    /**
     * Each element must be a ProductDetailsParams, because build casts every one and throws
     * ClassCastException otherwise; null becomes an empty list.
     */
    var productDetailsParamsList: ArrayList<*>? = null
    var offerPersonalized = false

    /**
     * Reads both settings only when build is called, so they can be set in any order beforehand.
     */
    fun build(): BillingFlowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(productDetailsParamsList.orEmpty().map { it as com.android.billingclient.api.BillingFlowParams.ProductDetailsParams })
        .setIsOfferPersonalized(offerPersonalized)
        .build()
}
