package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrivia.fluidmagic.R;

/**
 * Binding for a layout whose root ShimmerFrameLayout is os[0]; os[1] to os[7] follow
 * viewIdIndices, and the root is the only view handed to the base.
 */
public final class NativeAdShimmerBinding extends ShimmerBannerBindingBase {

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.ad_unit_content, 1);
        viewIdIndices.put(R.id.ad_app_icon, 2);
        viewIdIndices.put(R.id.ad_headline, 3);
        viewIdIndices.put(R.id.ad_advertiser, 4);
        viewIdIndices.put(R.id.ad_body, 5);
        viewIdIndices.put(R.id.ad_media, 6);
        viewIdIndices.put(R.id.ad_call_to_action, 7);
    }

    /** The dirty flags. */
    public long dirtyFlags;

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public NativeAdShimmerBinding(View view) {
        // The count 8 is one more than the highest index in viewIdIndices (7); adding an id means
        // raising both.
        this(view, mapBindings(null, view, 8, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private NativeAdShimmerBinding(View view, Object[] os) {
        super(null, view, (ShimmerFrameLayout) os[0]);
        // Starts with every bit set, then invalidateAll() below overwrites it with 1 before calling requestRebind().
        this.dirtyFlags = -1L;
        shimmerContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** Clears the dirty flags. */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /** Returns whether any dirty flags are set. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as dirty, including the initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /** Marks the binding dirty, then calls requestRebind(). */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
