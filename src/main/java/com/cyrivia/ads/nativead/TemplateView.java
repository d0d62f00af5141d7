/*
 * Shows a native ad inside a frame whose child layout is chosen by a styled attribute, falling
 * back to the medium template. Child views are looked up by ID in onFinishInflate and stored in
 * public fields. setNativeAd copies the ad's text, icon and rating into those views and registers
 * them with the NativeAdView. resetLoadingViews puts the placeholders back into their loading
 * state between ads. setTemplateType swaps the layout and repeats the lookup, so the fields always
 * point at the current children, or are null where that layout lacks an ID.
 */
package com.cyrivia.ads.nativead;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import nativestyles.AdStyles;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.fluidmagic.R;

import app.TemplateClickListener;

import java.util.Objects;

public class TemplateView extends FrameLayout {
    public androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public int templateLayoutId;
    public AdStyles styles;
    public LoaderImageView mediaLoader;
    public NativeAdView nativeAdView;

    public ViewGroup backgroundView;
    public LoaderTextView headlineView;
    public LoaderTextView secondaryView;
    public RatingBar ratingBar;
    public TextView bodyView;
    public LoaderTextView ctaView;
    public LoaderImageView iconView;
    public TextView adsTextView;
    public MediaView mediaView;
    public TextView advertiserView;
    public LayoutInflater inflater;
    public ImageView closeButton;
    public RelativeLayout loadingLayout;


    /**
     * Reads the layout resource at styleable index 0 and inflates it as this frame's children. The
     * child fields stay null until onFinishInflate runs; setTemplateType calls onFinishInflate
     * directly.
     */
    public TemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes =
                context
                        .getTheme()
                        .obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);

        try {
            // index 0: template layout attribute
            templateLayoutId =
                    attributes.getResourceId(
                            0,
                            R.layout.gnt_medium_template_view);
        } finally {
            // The finally block returns the TypedArray even if reading the attribute throws.
            attributes.recycle();
        }

        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(templateLayoutId, this);
    }

    /**
     * Undoes what setNativeAd shows. Loader views go back to their placeholder state, media from
     * the previous ad is removed, and the media loader that setNativeAd hid becomes visible again.
     */
    public final void resetLoadingViews() {
        if (secondaryView != null)
            secondaryView.resetLoader();
        if (headlineView != null)
            headlineView.resetLoader();
        if (iconView != null)
            iconView.resetLoader();
        if (ctaView != null)
            ctaView.resetLoader();
        if (mediaView != null)
            mediaView.removeAllViews();
        if (mediaLoader != null) {
            mediaLoader.setVisibility(VISIBLE);
            mediaLoader.resetLoader();
        }
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Only the two known templates get a name. Any other layout ID, for example one passed to
     * setTemplateType, yields an empty string.
     */
    public String getTemplateTypeName() {
        if (templateLayoutId == R.layout.gnt_medium_template_view) {
            return "medium_template";
        } else if (templateLayoutId == R.layout.gnt_small_template_view) {
            return "small_template";
        } else {
            return "";
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // findViewById returns null for any ID the current template lacks, so optional fields such
        // as ratingBar or closeButton may be null afterwards.
        nativeAdView = (NativeAdView) findViewById(R.id.native_ad_view);
        // Tìm các view khác
        headlineView = (LoaderTextView) findViewById(R.id.primary);
        secondaryView = (LoaderTextView) findViewById(R.id.secondary);
        bodyView = (TextView) findViewById(R.id.body);
        ctaView = (LoaderTextView) findViewById(R.id.cta);
        iconView = (LoaderImageView) findViewById(R.id.icon);
        mediaView = (MediaView) findViewById(R.id.media_view);
        backgroundView = (ViewGroup) findViewById(R.id.background);
        adsTextView = (TextView) findViewById(R.id.txtAds);
        ratingBar = (RatingBar) findViewById(R.id.ad_stars);
        advertiserView = (TextView) findViewById(R.id.ad_advertiser);
        closeButton = (ImageView) findViewById(R.id.btnCloseAds); // Nút đóng Ads
        loadingLayout = (RelativeLayout) findViewById(R.id.layoutLoadingAds);
        mainLayout = (ConstraintLayout) findViewById(R.id.csMain);
        mediaLoader = (LoaderImageView) findViewById(R.id.loaderMediaView);
        if (closeButton != null) {
            closeButton.setOnClickListener(new TemplateClickListener(this, 5));
        }
    }

    /**
     * SRC_IN keeps each background's shape and alpha but replaces its colour. Neither view is
     * null-checked here.
     */
    public void setCallToActionViewBackground(int color) {
        ctaView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        adsTextView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The ad is bound last, after every asset view has been registered on nativeAdView.
     * headlineView, ctaView and nativeAdView are used without null checks, so the template must
     * contain them.
     */
    public void setNativeAd(NativeAd nativeAd) {
        nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        nativeAdView.setCallToActionView(ctaView);
        nativeAdView.setHeadlineView(headlineView);
        if (mediaLoader != null) {
            mediaLoader.setVisibility(GONE);
        }
        nativeAdView.setMediaView(mediaView);

        // The store view is used only when a store is present and no advertiser is. For example, a
        // store with no advertiser registers the store view, while an empty store with an
        // advertiser registers the advertiser view. When both are empty, neither is registered.
        boolean isValidStore = !TextUtils.isEmpty(nativeAd.getStore()) && TextUtils.isEmpty(nativeAd.getAdvertiser());
        if (isValidStore) {
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryView);
        }

        headlineView.setText(headline);
        ctaView.setText(cta);
        if (icon != null) {
            if (iconView != null) {
                iconView.setVisibility(VISIBLE);
                iconView.setImageDrawable(icon.getDrawable());
            }
        }

        if (bodyView != null) {
            // bodyView is hidden. The body text instead overwrites secondaryView, which is also
            // registered as the body asset.
            bodyView.setVisibility(GONE);
        }
        if (secondaryView != null) {
            secondaryView.setText(body);
            nativeAdView.setBodyView(secondaryView);
        }

        if (ratingBar != null && nativeAd.getStarRating() != null) {
            // getStarRating can return null, hence the check in the condition before unboxing.
            ratingBar.setRating(Objects.requireNonNull(nativeAd.getStarRating()).floatValue());
        }

        if (advertiserView != null) {
            advertiserView.setText(nativeAd.getAdvertiser());
        }

        nativeAdView.setNativeAd(nativeAd);
    }

    public void setStyles(AdStyles styles) {
        this.styles = styles;

        // The style is only stored here. invalidate and requestLayout ask for a redraw and a new
        // layout pass.
        invalidate();
        requestLayout();
    }

    public void setTemplateType(int resourceId) {
        // Old children are removed before inflating, so the two templates never coexist. The
        // onFinishInflate call then rebinds every field and reattaches the close-button listener.
        this.removeAllViews();
        this.templateLayoutId = resourceId;
        inflater.inflate(resourceId, this);
        onFinishInflate(); // Gọi lại để re-bind view
    }
}
