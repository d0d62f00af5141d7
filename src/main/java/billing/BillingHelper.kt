/*
 * Keeps one Play Billing client for the process, with shared lists of product ids, product details
 * and purchases that the loading code fills and the rest of the app reads. startConnection must
 * run first. It builds and connects the client, and until then handlePurchase and the purchase
 * query report a disconnected service, while consuming does nothing. Purchase query results go to
 * processPurchases, which drops pending ones and launches acknowledgeAll, which in turn calls
 * handlePurchase for each purchase to acknowledge, consume and record it. isPremium reads the
 * recorded purchases, and getProductPriceInfos and findProductDetails read the details added by
 * the product listeners.
 */
package billing

import android.content.Context
import android.util.Log
import app.account.SessionCallbacks
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import billingclient.BillingListener
import billingclient.PurchasesUpdatedListener
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.ads.billing.model.ProductPriceInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import reporting.ErrorReporter
import state.AdFlag

object BillingHelper {
    /**
     * Null until startConnection runs; each method here that calls the client first checks it or
     * uses a safe call.
     */
    var billingClient: BillingClient? = null
    /**
     * Optional sink for ErrorType codes; when it is null the reports are skipped.
     */
    var errorReporter: ErrorReporter? = null

    // The same client under the names other callers read it by.
    val client: BillingClient? get() = billingClient
    val adFlag: AdFlag get() = billingClient

    /**
     * The screen waiting for the answer to a purchase flow (PremiumActivity while it is open).
     */
    var purchasesUpdatedListener: PurchasesUpdatedListener? = null

    /**
     * Builds the client once per process for the app's subscriptions and connects it; stateListener hears
     * when the connection is set up and loads the products and purchases. The app starts it at launch.
     */
    fun startConnection(context: Context, stateListener: BillingListener = SessionCallbacks.billingHandler) {
        // Makes a second call a no-op, so the subscription ids below are added only once and the
        // client is not rebuilt while one is held.
        if (billingClient != null) return
        // These are the ids fetchSubsProductDetails queries; nothing is added to inAppProductIds
        // or consumableProductIds here.
        subsProductIds.value.addAll(listOf("fluid_sub_week", "fluid_sub_month", "fluid_sub_year"))
        // The application context keeps the client from holding the calling screen. Purchase
        // updates from a flow are forwarded to purchasesUpdatedListener, and are dropped when no
        // screen has set it.
        billingClient = BillingClient.newBuilder(context.applicationContext)
            .setListener { billingResult, purchases ->
                purchasesUpdatedListener?.onPurchasesUpdated(billingResult, purchases)
            }
            .build()
        // Connects asynchronously and calls stateListener later, so the product and purchase lists
        // are still empty when this returns.
        billingClient?.startConnection(stateListener)
    }

    // Product id lists
    val inAppProductIds = lazy { mutableListOf<String>() }
    val subsProductIds = lazy { mutableListOf<String>() }
    /**
     * handlePurchase consumes any purchase whose first product id is in this list, after the
     * acknowledgment step.
     */
    val consumableProductIds = lazy { mutableListOf<String>() }

    // Mutable product details list
    val productDetailsList = lazy { mutableListOf<ProductDetails>() }

    // Purchase tracking lists
    val acknowledgedPurchases = lazy { mutableListOf<Purchase>() }
    /**
     * handlePurchase adds a purchase here when it sends the acknowledgment, before the result
     * arrives; isPremium reads this list together with acknowledgedPurchases.
     */
    val unacknowledgedPurchases = lazy { mutableListOf<Purchase>() }

    /**
     * A constant, so logDebug always writes to Logcat under the BillingHelper tag.
     */
    val loggingEnabled = true

    fun logDebug(message: String) {
        if (loggingEnabled) Log.d("BillingHelper", message)
    }

    /**
     * Settles one purchase found by the purchase query. Only a PURCHASED purchase goes on: a
     * pending one reports ACKNOWLEDGE_WARNING and any other state is only logged. The purchase is
     * then acknowledged if its JSON says it is not yet acknowledged, or otherwise listed as
     * acknowledged. Finally it is consumed if its id is consumable.
     */
    fun handlePurchase(purchase: Purchase) {
        if (billingClient == null) {
            logDebug("Billing client is null while handling purchases")
            errorReporter?.report(ErrorType.SERVICE_DISCONNECTED)
            return
        }

        // Only the first product id of the purchase is used, both for the type lookup and for the
        // consumable check.
        val productId = purchase.products.first()
        // Stays empty when no loaded details have this id; it is only used in the acknowledgment
        // log lines.
        var type = ""
        //find producttype
        for (product in getProductDetails()) {
            // Both branches match on product id alone, so the type is that of the first details
            // entry with this id, whichever type it is.
            if (product.productType == BillingClient.ProductType.INAPP) {
                if (product.productId == productId) {
                    type = product.productType
                    break
                }
            } else {
                if (product.productId == productId) {
                    type = product.productType
                    break
                }
            }
        }
        val jsonObject = JSONObject(purchase.originalJson)
        val purchaseState = purchase.purchaseState

        // Step 1: Check if item is purchased
        if (purchaseState != Purchase.PurchaseState.PURCHASED) {
            logDebug("No item purchased: ${jsonObject.optString("packageName")}")

            // Step 2: Check if purchase is pending
            if (purchaseState == Purchase.PurchaseState.PENDING) {
                logDebug("Purchase is pending, cannot acknowledge until purchased")
                errorReporter?.report(ErrorType.ACKNOWLEDGE_WARNING)
                return
            }
            return
        }

        // Step 3: Acknowledge purchase
        if (!jsonObject.optBoolean("acknowledged", true)) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            unacknowledgedPurchases.value.add(purchase)
            // Asynchronous; the result is only logged and does not change either purchase list.
            billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    logDebug("Acknowledged $type purchase: ${purchase.products}")
                } else {
                    logDebug("Failed to acknowledge $type purchase: ${billingResult.debugMessage}")
                }
            }
        } else {
            logDebug("Item already acknowledged")
            acknowledgedPurchases.value.add(purchase)
        }

        // Step 4: Handle consumable purchases
        if (consumableProductIds.value.contains(purchase.products.first())) {
            //purchase consume
            handleConsumePurchase(purchase)
        } else {
            logDebug("This purchase is not consumable")
        }
    }

    /**
     * Callback body for one product type's purchase query. On OK it keeps purchases whose JSON
     * purchaseState is not 4; a missing field reads as 1 and is kept. If any remain, it launches
     * acknowledgeAll in scope, which completes deferred after handling them; if none remain,
     * deferred is completed at once. Any other response code also completes deferred at once, so
     * the loader's wait ends on every path.
     */
    fun processPurchases(
        scope: CoroutineScope,
        billingResult: BillingResult,
        purchases: List<Purchase>,
        type: String,
        deferred: CompletableDeferred<Unit>
    ) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            val pendingPurchases = purchases.filter {
                val jsonObject = JSONObject(it.originalJson)
                jsonObject.optInt("purchaseState", 1) != 4 // Exclude pending
            }

            logDebug("$type purchases found: ${pendingPurchases.size}")

            if (pendingPurchases.isNotEmpty()) {
                scope.launch {
                    acknowledgeAll(pendingPurchases, deferred, type)
                }
            } else {
                deferred.complete(Unit)
            }
        } else {
            logDebug("No $type purchases found")
            deferred.complete(Unit)
        }
    }


    /**
     * Turns the loaded details into display rows. Each in-app product gives one row, with empty
     * base plan and offer keys and the duration "lifeTime". Each subscription offer gives one row,
     * priced from that offer's first pricing phase. Any exception, such as an offer with no
     * pricing phases, gives an empty list rather than a partial one.
     */
    fun getProductPriceInfos(): ArrayList<ProductPriceInfo>{
        try {
            //get product price info
            val productPriceInfoList = ArrayList<ProductPriceInfo>()
            for (productDetails in getProductDetails()) {
                val productId = productDetails.productId
                val productType = productDetails.productType
                val title = productDetails.title
                if (productType == BillingClient.ProductType.INAPP) {
                    val productPriceInfo = ProductPriceInfo()
                    productPriceInfo.title = title
                    productPriceInfo.type = productType
                    productPriceInfo.subsKey = productId
                    productPriceInfo.productBasePlanKey = ""
                    productPriceInfo.productOfferKey = ""
                    // With no one-time offer details, the nullable toString gives the text "null"
                    // here and priceMicro falls back to 0.
                    productPriceInfo.price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice.toString()
                    productPriceInfo.priceMicro = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
                    productPriceInfo.currencyCode = productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode.toString()
                    productPriceInfo.duration = "lifeTime"
                    productPriceInfoList.add(productPriceInfo)
                } else {
                    val subscriptionOfferDetailsList = productDetails.subscriptionOfferDetails
                    if (subscriptionOfferDetailsList != null) {
                        for (subscriptionOfferDetails in subscriptionOfferDetailsList) {
                            val productPriceInfo = ProductPriceInfo()
                            productPriceInfo.title = title
                            productPriceInfo.type = productType
                            productPriceInfo.subsKey = productId
                            val productBasePlanId = subscriptionOfferDetails.basePlanId
                            val pricePhasesList = subscriptionOfferDetails.pricingPhases
                            productPriceInfo.productBasePlanKey = productBasePlanId
                            // An offer without an offer id becomes the text "null", the same text
                            // findProductDetails matches for a blank offerId, so such a row can be
                            // looked up again.
                            productPriceInfo.productOfferKey = subscriptionOfferDetails.offerId.toString()
                            val pricingPhaseList = pricePhasesList.pricingPhaseList
                            val concatList = pricingPhaseList
                            // Only the first pricing phase sets price, currency and billing
                            // period; later phases of the offer are ignored.
                            val basePricePhase = concatList.first()
                            productPriceInfo.price = basePricePhase.formattedPrice
                            productPriceInfo.priceMicro = basePricePhase.priceAmountMicros
                            productPriceInfo.currencyCode = basePricePhase.priceCurrencyCode.toString()
                            productPriceInfo.duration = basePricePhase.billingPeriod
                            productPriceInfoList.add(productPriceInfo)
                        }
                    }
                }
            }
            return productPriceInfoList
        } catch (error: Exception) {
            return ArrayList()
        }
    }


    /**
     * Returns the shared list itself, so the product details listeners add to it directly through
     * this call.
     */
    fun getProductDetails(): MutableList<ProductDetails> {

        return productDetailsList.value
    }

    /**
     * Finds the details needed to launch a flow. For INAPP, productId is compared with the product
     * id. For SUBS, productId is compared with an offer's base plan id and offerId with its offer
     * id, both ignoring case, and both must match. A blank offerId becomes "null" so it matches an
     * offer with no offer id: ("weekly", " ", SUBS) finds the offer with basePlanId "Weekly" and a
     * null offerId. The first match is returned; an empty list or no match reports
     * PRODUCT_NOT_EXIST and returns null.
     */
    fun findProductDetails(
        productId: String,
        offerId: String,
        productType: String
    ): ProductDetails? {
        val id = offerId.trim().takeIf { it.isNotEmpty() } ?: "null"

        if (getProductDetails().isEmpty()) {
            errorReporter?.report(ErrorType.PRODUCT_NOT_EXIST)
            return null
        }
        for (productDetails in getProductDetails()) {
            val found = when (productType) {
                BillingClient.ProductType.INAPP -> {
                    if (productDetails.productId == productId) {
                        logDebug("In App product detail: title: ${productDetails.title} price: ${productDetails.oneTimePurchaseOfferDetails?.formattedPrice}")
                        true
                    } else false
                }
                BillingClient.ProductType.SUBS -> {
                    // The ?: false covers a details entry with no subscription offers, such as an
                    // in-app product.
                    productDetails.subscriptionOfferDetails?.any { offer ->
                        val planMatch = offer.basePlanId.equals(productId, ignoreCase = true)
                        val offerMatch = offer.offerId.toString().equals(id, ignoreCase = true)

                        if (planMatch && offerMatch) {
                            logDebug("Subscription product detail: basePlanId: ${offer.basePlanId} offerId: ${offer.offerId}")
                        }

                        planMatch && offerMatch
                    } ?: false
                }
                else -> false
            }
            if (found) return productDetails
        }
        errorReporter?.report(ErrorType.PRODUCT_NOT_EXIST)
        return null
    }

    /**
     * Consumes by purchase token so the product can be bought again; the result is only logged,
     * and nothing is sent when the client is null.
     */
    private fun handleConsumePurchase(purchase: Purchase){
        ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
            .let { consumeParams ->
                billingClient?.consumeAsync(consumeParams) { billingResult: BillingResult, outToken: String ->
                    when (billingResult.responseCode) {
                        BillingResponseCode.OK -> {
                            logDebug("Consumed product: ${purchase.products}")
                        }
                        else -> {
                            logDebug("Failed to consume product: ${purchase.products}")
                        }
                    }
                }
            }
    }

    /**
     * True as soon as either purchase list has an entry; neither list is cleared in this object,
     * so once a purchase is recorded this stays true for the process.
     */
    fun isPremium(): Boolean = hasPendingPurchases()

    fun hasPendingPurchases(): Boolean {
        return acknowledgedPurchases.value.isNotEmpty() || unacknowledgedPurchases.value.isNotEmpty()
    }

}
