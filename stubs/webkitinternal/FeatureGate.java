package webkitinternal;

/** Stand-in for androidx.webkit's internal WebViewFeatureInternal: which WebView features the stand-in offers. */
public enum FeatureGate {
    WEB_MESSAGE_LISTENER;

    public boolean isSupported() {
        // Always true in this stub; androidx.webkit asks the installed WebView.
        return true;
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
