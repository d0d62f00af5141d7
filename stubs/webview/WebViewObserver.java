package webview;

import android.webkit.WebView;

/** Stand-in for the Vungle SDK's WebViewObserver: told when the ad's WebView has loaded its page. */
public interface WebViewObserver {
    void onPageFinished(WebView webView);
}
