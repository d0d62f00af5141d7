package com.ironsource;

/** Stand-in for an IronSource SDK internal under its R8 name (no SDK here): a controller's ready flag (f) and its WebView (c). */
public class kc_2 {
    public boolean f;
    public android.webkit.WebView c;
}
