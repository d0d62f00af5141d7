package com.vungle.ads.internal.ui;

/** Stand-in for the Vungle SDK's ad web client under its R8 name (no SDK here): b attaches the ad's WebView to it. */
public class p_2 {
    public android.webkit.WebView webView;

    public static void b(p_2 client, android.webkit.WebView webView) {
        client.webView = webView;
    }
}
