/** Stand-in for Google Mobile Ads' LoadAdError (no real SDK here): an AdError of a load, with its response info. */
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String, val responseInfo: ResponseInfo?) :
    AdError(code, message, domain)
