/*
 * Maps a seven-slot layout with a MaterialCardView root, passes four mapped views up to
 * WatchAdsBaseBinding and keeps two TextViews in locals. With no variables or observed fields,
 * invalidateAll only sets the dirty flag and requests a rebind, and executeBindings only clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.fluidmagic.R;

public final class WatchAdsBinding extends WatchAdsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_watch_ads, 1);
        sViewsWithIds.put(R.id.tv_get_it_now, 2);
        sViewsWithIds.put(R.id.tv_watch_ads, 3);
        sViewsWithIds.put(R.id.btn_buy_premium, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.textView5, 6);
    }

    /**
     * Starts as all ones and becomes 0x1 once the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public WatchAdsBinding(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private WatchAdsBinding(View view, Object[] bindings) {
        // Slot 4 (btn_buy_premium) goes to the rootLayout parameter, so btnBuyPremium holds that
        // view rather than the MaterialCardView root at slot 0; slots 1, 2 and 3 follow in order.
        super(null, view,
                ((ConstraintLayout) bindings[4]),
                ((LinearLayoutCompat) bindings[1]),
                ((TextView) bindings[2]),
                ((TextView) bindings[3]));
        // textView5 comes from slot 6 and textView6 from slot 5, following the values in
        // sViewsWithIds.
        TextView textView5 = (TextView) bindings[6];
        TextView textView6 = (TextView) bindings[5];
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
