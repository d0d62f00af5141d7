/*
 * Builds one set of billing product parameters, and the calls must come in order: D has to run
 * before m, because m hands the stored details to the builder.
 */
package androidx.appcompat.widget

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/**
 * A two-field record. PremiumActivity uses it as the builder of the billing API's ProductDetailsParams: D sets
 * the product details, c holds the offer token and m builds. The local broadcaster keeps a broadcast in it
 * (b = the intent, c = its receivers).
 */
class y_2 @JvmOverloads constructor(@JvmField var b: Any?, @JvmField var c: Any? = null) {
    private var productDetails: ProductDetails? = null

    fun D(productDetails: ProductDetails) {
        this.productDetails = productDetails
    }

    fun m(): BillingFlowParams.ProductDetailsParams {
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails!!)
        (c as String?)?.let { builder.setOfferToken(it) }
        return builder.build()
    }
}
