package webkitcompat;

import android.net.Uri;
import android.webkit.WebView;

/** Stand-in for androidx.webkit's WebViewCompat.WebMessageListener (androidx.webkit is not served here). */
public interface WebMessageListener {
    /**
     * Unlike androidx.webkit, the message arrives as a plain String and no reply proxy is passed.
     */
    void onPostMessage(WebView view, String message, Uri sourceOrigin, boolean isMainFrame);
}
