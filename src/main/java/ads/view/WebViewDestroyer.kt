/*
 * A Runnable that tears down its WebView in order: stop loading, call f0_2.q on Android 10 and
 * later, load empty data, then destroy it, swallowing any Throwable.
 */
package ads.view

import a2.f0_2
import android.os.Build
import android.webkit.WebView

class WebViewDestroyer(private val webView: WebView) : Runnable {

    override fun run() {
        try {
            webView.stopLoading()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                f0_2.q(webView)
            }
            webView.loadData("", null, null)
            webView.destroy()
        } catch (th: Throwable) {
            // Failures while tearing down are ignored.
        }
    }
}
