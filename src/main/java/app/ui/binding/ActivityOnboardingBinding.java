/*
 * Builds the onboarding screen's binding from the views that mapBindings finds, taking the root
 * and the frame from fixed slots. When an ad layout is included, it checks seven required child
 * ids before the binding registers itself. The constructor therefore either ends by tagging the
 * root and calling invalidateAll, or throws naming the first missing ad view. Afterwards the flag
 * methods only record whether a rebind is pending, since there are no variables or observed
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.cyrivia.fluidmagic.R;

/**
 * Binding with a ConstraintLayout root at os[0], a FrameLayout at os[1] and an included ad layout
 * at os[2]; the ids in viewIdIndices fill indices 3 to 10.
 */
public final class ActivityOnboardingBinding extends AbstractFrameBinding {

    /** The dirty flags. */
    public long dirtyFlags;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        // Built once when the class loads and shared by every instance's mapBindings call.
        viewIdIndices = new SparseIntArray();
        // Indices start at 3 because os[0] to os[2] are read directly in the constructor.
        viewIdIndices.put(R.id.view_pager2, 3);
        viewIdIndices.put(R.id.text_skip, 4);
        viewIdIndices.put(R.id.ll_circle, 5);
        viewIdIndices.put(R.id.view_1, 6);
        viewIdIndices.put(R.id.view_2, 7);
        viewIdIndices.put(R.id.view_3, 8);
        viewIdIndices.put(R.id.tv_get_start, 9);
        viewIdIndices.put(R.id.relay_ads, 10);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public ActivityOnboardingBinding(View view) {
        // Count 11 covers indices 0 to 10.
        this(view, mapBindings(null, view, 11, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private ActivityOnboardingBinding(View view, Object[] os) {
        // The superclass keeps this frame; the next lines reach it as frameLayout.
        super(null, view, (FrameLayout)os[1]);
        // Only lasts during the constructor: invalidateAll at its end sets the flags to 1.
        this.dirtyFlags = -1L;
        // The frame gets the fixed tag "binding_1" instead of null, unlike the root below.
        this.frameLayout.setTag("binding_1");
        ConstraintLayout constraintLayout = ((ConstraintLayout)os[0]);
        // Clears the root's plain tag; setRootTag later stores the binding under its own key, so
        // the two do not collide.
        constraintLayout.setTag(null);
        // The slot holds the included layout's root view, not a binding object, which is why it is
        // cast to View below.
        Object includedBinding = os[2];
        // When os[2] is null the ad checks are skipped and the binding is finished at the end of
        // the constructor.
        if (includedBinding != null) {
            View adView = (View) includedBinding;
            // The included native ad layout must contain every ad view.
            int missingId;
            // The ids are checked in a fixed order and only the first one not found under adView
            // is reported. They are the same seven ids NativeAdShimmerBinding maps.
            if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_advertiser) == null) {
                missingId = R.id.ad_advertiser;
            } else if ((ImageView) ViewBindings.findChildViewById(adView, R.id.ad_app_icon) == null) {
                missingId = R.id.ad_app_icon;
            } else if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_body) == null) {
                missingId = R.id.ad_body;
            } else if ((Button) ViewBindings.findChildViewById(adView, R.id.ad_call_to_action) == null) {
                missingId = R.id.ad_call_to_action;
            } else if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_headline) == null) {
                missingId = R.id.ad_headline;
            } else if ((MediaView) ViewBindings.findChildViewById(adView, R.id.ad_media) == null) {
                missingId = R.id.ad_media;
            } else if ((RelativeLayout) ViewBindings.findChildViewById(adView, R.id.ad_unit_content) == null) {
                missingId = R.id.ad_unit_content;
            } else {
                // The cast throws ClassCastException if the included root is not a
                // ShimmerFrameLayout, even when every id is present.
                ShimmerFrameLayout adRoot = (ShimmerFrameLayout) adView;
                // The success path tags the view and calls invalidateAll() here, then returns, so the throw
                // below is reached only when an id is missing.
                setRootTag(view);
                invalidateAll();
                return;
            }
            // getResourceName returns the package:type/entry form, so a missing ad_body gives a
            // message ending in id/ad_body.
            String resourceName = adView.getResources().getResourceName(missingId);
            // The message carries the full resource name of the missing id. The constructor fails,
            // and the root never gets the binding tag.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when no ad layout is included.
        setRootTag(view);
        invalidateAll();
    }

    /** Clears the dirty flags. */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since nothing is bound to expressions.
            this.dirtyFlags = 0L;
        }
    }

    /** Returns whether any dirty flags are set. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as dirty.
            if (this.dirtyFlags != 0L) {
                // Only this binding's own flags are consulted; there is no nested binding to ask.
                return true;
            }
            return false;
        }
    }

    /** Marks the binding dirty, then calls requestRebind(). */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is 1 rather than -1, but any nonzero value makes hasPendingBindings return
            // true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never taken.
        return false;
    }
}
