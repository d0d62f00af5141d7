/** Stand-in for Google Mobile Ads' AdapterStatus (no real SDK here). */
package com.google.android.gms.ads.initialization

class AdapterStatus(val description: String, val latency: Int)
