package webkitinternal;

import android.webkit.WebView;

import java.util.Map;

import webkitcompat.WebViewCompat;

/**
 * Stand-in for androidx.webkit's internal WebViewGlueCommunicator factory and WebViewProviderAdapter: the WebView's
 * side of the web message listeners that webkitcompat.WebViewCompat added.
 */
public final class WebViewProvider {
    public static final WebViewProvider FACTORY = new WebViewProvider(null);

    private final WebView webView;

    private WebViewProvider(WebView webView) {
        this.webView = webView;
    }

    public WebViewProvider createWebView(WebView webView) {
        return new WebViewProvider(webView);
    }

    /**
     * Only drops the entry from WebViewCompat.LISTENERS; unlike androidx.webkit, no WebView is
     * told.
     */
    public void removeWebMessageListener(String jsObjectName) {
        synchronized (WebViewCompat.LISTENERS) {
            Map<String, ?> named = WebViewCompat.LISTENERS.get(webView);
            if (named != null) {
                named.remove(jsObjectName);
            }
        }
    }
}
