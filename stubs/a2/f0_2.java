package a2;

import android.webkit.WebView;

/** Stand-in for the Vungle SDK's WebView teardown step on API 29+: drops the WebView's render-process client. */
public final class f0_2 {
    public static void q(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }
}
