/** Stand-in for Google Mobile Ads' AdMobAdapter (no real SDK here): the class that keys the AdMob network extras of a request. */
package com.google.ads.mediation.admob

class AdMobAdapter
