package com.facebook.internal

/**
 * The app's remote-config switches, at their defaults (no remote config here): [c] a native ad on
 * the live view, [d] a native ad in the loading dialog, [e] an interstitial before settings, [f]
 * the hobbies screen after the intro's premium screen, [g] the live view's loading dialog.
 */
object i_2 {
    @JvmField var c = true
    @JvmField var d = true
    @JvmField var e = true
    @JvmField var f = true
    @JvmField var g = true
}
