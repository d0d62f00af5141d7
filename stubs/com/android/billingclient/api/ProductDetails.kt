/** Stand-in for Google Play Billing's ProductDetails (no Play Store here): a product with its one-time or subscription offers. */
package com.android.billingclient.api

/**
 * Built from its fields directly, whereas Play Billing's ProductDetails parses the product's JSON
 * and also gives name and description.
 */
class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)

    class SubscriptionOfferDetails(
        val basePlanId: String,
        val offerId: String?,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
    )

    override fun toString() = "ProductDetails{productId=$productId, type=$productType}"
}
