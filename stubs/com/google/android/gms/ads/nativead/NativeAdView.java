/** Stand-in for Google Mobile Ads' NativeAdView (no real SDK here): the frame that holds a native ad's asset views. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View callToActionView, headlineView, storeView, advertiserView, bodyView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCallToActionView(View view) { callToActionView = view; }

    public void setHeadlineView(View view) { headlineView = view; }

    public void setStoreView(View view) { storeView = view; }

    public void setAdvertiserView(View view) { advertiserView = view; }

    public void setBodyView(View view) { bodyView = view; }

    public void setMediaView(MediaView view) { mediaView = view; }

    /** Shows [ad] here; its impression is recorded once the caller has set it up. */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        // The impression is recorded on the next main-loop turn even if the view is never shown;
        // the real SDK waits until it is on screen.
        new Handler(Looper.getMainLooper()).post(ad::recordImpression);
    }
}
