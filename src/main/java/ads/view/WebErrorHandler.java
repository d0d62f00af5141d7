package ads.view;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

/**
 * Receives page load errors, plus render-process hangs or losses, from the ad's WebView.
 */
public interface WebErrorHandler {
    void onReceivedError(String error, boolean isMainFrame); // Phương thức xử lý lỗi khi nhận được lỗi từ trang web

    void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess webViewRenderProcess); // Phương thức xử lý khi quy trình render của WebView không phản hồi

    boolean onWebRenderingProcessGone(WebView view, Boolean didCrash); // Phương thức xử lý khi quy trình render của WebView bị mất
}
