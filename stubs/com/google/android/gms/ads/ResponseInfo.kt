/** Stand-in for Google Mobile Ads' ResponseInfo (no real SDK here): which ad unit answered and through which adapter. */
package com.google.android.gms.ads

class ResponseInfo(val responseId: String, val mediationAdapterClassName: String?) {
    override fun toString(): String = "ResponseInfo(responseId=$responseId, adapter=$mediationAdapterClassName)"
}
