/*
 * Mutable holder whose fields start as empty strings or zero and are filled one by one after
 * construction.
 */
package com.cyrivia.ads.billing.model

/**
 * One price line of a product: the product, its base plan and offer, and the price of the first pricing phase.
 */
class ProductPriceInfo {
    var title = ""
    var type = ""
    var subsKey = ""
    var productBasePlanKey = ""
    var productOfferKey = ""
    var price = ""
    var priceMicro: Long = 0
    var currencyCode = ""
    var duration = ""
}
