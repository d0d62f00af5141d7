package webkitcompat;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for androidx.webkit's WebViewCompat (not served here): the web message listeners added to each WebView
 * under their JavaScript object names.
 */
public final class WebViewCompat {
    /** A static R8 left behind; its value means nothing. */
    public static int initMarker;

    public static final Map<WebView, Map<String, WebMessageListener>> LISTENERS = new WeakHashMap<>();

    /**
     * Only records the listener: unlike androidx.webkit, no feature support is checked and nothing
     * is injected into the WebView's pages.
     */
    public static void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules,
                                             WebMessageListener listener) {
        if (allowedOriginRules.isEmpty()) {
            throw new IllegalArgumentException("allowedOriginRules is empty");
        }
        synchronized (LISTENERS) {
            Map<String, WebMessageListener> named = LISTENERS.get(webView);
            if (named == null) {
                named = new HashMap<>();
                LISTENERS.put(webView, named);
            }
            named.put(jsObjectName, listener);
        }
    }

}
