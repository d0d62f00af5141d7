/** Stand-in for Google Mobile Ads' InitializationStatus (no real SDK here): the state of each mediation adapter. */
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>)
