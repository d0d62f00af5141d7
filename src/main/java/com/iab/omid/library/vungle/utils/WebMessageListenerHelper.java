/*
 * Wraps adding and removing a WebView web message listener. Adding delegates straight to
 * WebViewCompat, while removal checks the feature gate itself and goes through a provider wrapper
 * around the WebView.
 */
package com.iab.omid.library.vungle.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import webkitcompat.WebMessageListener;
import webkitcompat.WebViewCompat;

import webkitinternal.FeatureGate;
import webkitinternal.WebViewProvider;

import java.util.Set;

/**
 * Wraps adding and removing a web message listener on a WebView by JavaScript object name.
 */
public class WebMessageListenerHelper {
    /**
     * Passes every argument through unchanged and makes no feature check here, unlike removal.
     */
    public void addWebMessageListener(@NonNull WebView webView, @NonNull String jsObjectName,
            @NonNull Set<String> allowedOriginRules,
            @NonNull WebMessageListener listener) {
        WebViewCompat.addWebMessageListener(webView, jsObjectName, allowedOriginRules, listener);
    }

    public void removeWebMessageListener(@NonNull WebView webView, @NonNull String jsObjectName) {
        // value is not used
        int ignored = WebViewCompat.initMarker;
        // Removal runs only when the gate reports the feature supported; otherwise it throws and
        // nothing is removed.
        if (FeatureGate.WEB_MESSAGE_LISTENER.isSupported()) {
            // A new wrapper is created for this webView on each call, and the listener registered
            // under jsObjectName is then removed through it.
            WebViewProvider.FACTORY.createWebView(webView).removeWebMessageListener(jsObjectName);
        } else {
            throw FeatureGate.unsupportedOperation();
        }
    }
}
