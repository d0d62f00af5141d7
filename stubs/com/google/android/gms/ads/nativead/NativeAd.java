/** Stand-in for Google Mobile Ads' NativeAd (no real SDK here): the assets of one loaded native ad. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.AdValue;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String store;
    private final Double starRating;
    private final Image icon;
    private ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(String headline, String body, String callToAction, String advertiser, String store,
                    Double starRating, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.store = store;
        this.starRating = starRating;
        this.icon = icon;
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public String getAdvertiser() { return advertiser; }

    public String getStore() { return store; }

    public Double getStarRating() { return starRating; }

    public Image getIcon() { return icon; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void setResponseInfo(ResponseInfo info) { responseInfo = info; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** The ad was shown: its paid event goes to the listener, with the value of one impression. */
    void recordImpression() {
        // Every impression pays the same fixed estimated value in this stub; the real SDK reports
        // the value the ad actually earned.
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_ESTIMATED, "USD", 1000L));
    }

    /** Told of each native ad an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** An image asset of the ad. */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) { this.drawable = drawable; }

        public Drawable getDrawable() { return drawable; }
    }
}
