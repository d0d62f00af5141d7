/*
 * Four named billing failure cases that carry no data.
 */
package com.cyrivia.ads.billing.model

enum class ErrorType {
    SERVICE_DISCONNECTED,
    ACKNOWLEDGE_WARNING,
    PRODUCT_NOT_EXIST,
    OFFER_NOT_EXIST,
}
