/*
 * Holds mutable feature switches that all start true, and @JvmField lets Java code read and assign
 * them as static fields without getters.
 */
package com.facebook.internal

/**
 * The app's remote-config switches, at their defaults (no remote config here): a native ad on the live view, a
 * native ad in the loading dialog, an interstitial before settings, the hobbies screen after the intro's premium
 * screen, and the live view's loading dialog.
 */
object RemoteConfig {
    @JvmField var isShowNativeLiveView = true
    @JvmField var isShowNativeLoadingDialog = true
    @JvmField var isShowInterSettings = true
    @JvmField var isShowChooseHobbies = true
    @JvmField var isShowLoadingLiveView = true
}
