package ads.view;

import webview.WebViewObserver;

/**
 * Pushes ad state to the MRAID web content and takes the handlers for its errors, commands and
 * observation.
 */
public interface MraidBridge {
    /**
     * Called with the current visibility when the ad's properties change.
     */
    void notifyPropertiesChange(boolean isVisible);

    /**
     * Đặt trạng thái hiển thị của quảng cáo.
     *
     * @param visible true nếu quảng cáo đang được hiển thị, ngược lại false.
     */
    void setAdVisibility(boolean visible);

    void setConsentStatus(boolean confirmed, String someString1, String someString2, String someString3, String someString4);

    void setErrorHandler(WebErrorHandler handler);

    /**
     * Đặt đối tượng xử lý lệnh MRAID.
     *
     * @param delegate Đối tượng xử lý lệnh MRAID.
     */
    void setMraidDelegate(MraidCommandHandler delegate);

    /**
     * Đặt đối tượng quan sát WebView.
     *
     * @param observer Đối tượng quan sát WebView.
     */
    void setWebViewObserver(WebViewObserver observer);
}
