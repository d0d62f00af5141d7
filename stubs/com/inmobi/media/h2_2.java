package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class h2_2 {
    public static final java.util.List<Object> CALLS = new java.util.ArrayList<>();

    public static void a(f2_2 target, e5_2 arg) {
        target.calls.add(arg);
    }

    /** The WebView helper singleton; its a(WebView) call is kept in CALLS. */
    public static final class b_2 {
        public static final b_2 a = new b_2();

        public void a(android.webkit.WebView webView) {
            CALLS.add(webView);
        }
    }
}
