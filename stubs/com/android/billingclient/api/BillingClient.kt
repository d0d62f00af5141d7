/**
 * Stand-in for Google Play Billing's BillingClient (no Play Store here): the store's catalog of the app's
 * subscriptions and the account's purchases live in the companion. It connects at once, answers product
 * details for the ids asked for, and the purchase flow is answered as a user who did not pay (USER_CANCELED).
 * Only a test may make a flow end in a purchase (testUserPays); nothing in the app sets it.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val DEVELOPER_ERROR = 5
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Builds with or without a listener here, while Play Billing's build() throws unless a
         * purchases listener is set and pending purchases are enabled.
         */
        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())
    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        // Always ready with OK here, never an error or a disconnect as Play Billing can report.
        main.post {
            isReady = true
            listener.onSetupFinished(BillingResult(BillingResponseCode.OK, ""))
        }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = params.productList.mapNotNull { product ->
            val plan = CATALOG[product.productId] ?: return@mapNotNull null
            // In-app products are always left out here, though Play Billing answers them too; ids
            // not in CATALOG are dropped.
            if (product.productType != ProductType.SUBS) return@mapNotNull null
            val phase = ProductDetails.PricingPhase(format(plan.first), plan.first, CURRENCY, plan.second)
            // For example, fluid_sub_week gives base plan fluid-sub-week and offer token
            // fluid_sub_week:fluid-sub-week.
            val basePlanId = product.productId.replace('_', '-')
            val offer = ProductDetails.SubscriptionOfferDetails(
                basePlanId, null, "${product.productId}:$basePlanId", ProductDetails.PricingPhases(listOf(phase))
            )
            ProductDetails(product.productId, product.productType, product.productId, null, listOf(offer))
        }
        main.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK, ""), details) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // Purchases live only in this process's shared list, empty at start, and carry an empty
        // signature, unlike Play's signed ones.
        val owned = synchronized(purchases) { purchases.filter { it.type == params.productType }.map { Purchase(it.json.toString(), "") } }
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), owned) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val record = synchronized(purchases) { purchases.find { it.json.getString("purchaseToken") == params.purchaseToken } }
        record?.json?.put("acknowledged", true)
        val code = if (record != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onAcknowledgePurchaseResponse(BillingResult(code, "")) }
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = synchronized(purchases) { purchases.removeAll { it.json.getString("purchaseToken") == params.purchaseToken } }
        val code = if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onConsumeResponse(BillingResult(code, ""), params.purchaseToken) }
    }

    /** The store's sheet opens; the user closes it without paying, unless a test set testUserPays. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val item = params.productDetailsParamsList.firstOrNull()
            ?: return BillingResult(BillingResponseCode.DEVELOPER_ERROR, "No product details")
        main.post {
            if (!testUserPays) {
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null)
                return@post
            }
            val json = JSONObject()
                .put("packageName", activity.packageName)
                .put("productId", item.productDetails.productId)
                .put("purchaseToken", "token-${System.nanoTime()}")
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("acknowledged", false)
            synchronized(purchases) { purchases.add(Owned(item.productDetails.productType, json)) }
            listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), listOf(Purchase(json.toString(), "")))
        }
        return BillingResult(BillingResponseCode.OK, "")
    }

    private class Owned(val type: String, val json: JSONObject)

    companion object {
        /** Set by tests only: the next purchase flows end with the user paying. */
        @JvmStatic
        var testUserPays = false

        private const val CURRENCY = "USD"

        /** The store's catalog: subscription id to (price in micros, billing period). */
        private val CATALOG = mapOf(
            "fluid_sub_week" to (2_990_000L to "P1W"),
            "fluid_sub_month" to (7_990_000L to "P1M"),
            "fluid_sub_year" to (29_990_000L to "P1Y"),
        )

        private val purchases = mutableListOf<Owned>()

        private fun format(micros: Long): String =
            NumberFormat.getCurrencyInstance(Locale.US).apply { currency = Currency.getInstance(CURRENCY) }
                .format(micros / 1_000_000.0)

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
