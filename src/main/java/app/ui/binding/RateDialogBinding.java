/*
 * Maps a five-slot dialog layout, the root plus four ids, into locals after calling
 * ScreenBaseBinding's constructor with just the root. It then clears the root tag, registers
 * itself on the root and calls invalidateAll. With no variables or observed fields, a rebind only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.fluidmagic.R;

public final class RateDialogBinding extends ScreenBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_close, 1);
        sViewsWithIds.put(R.id.iv_rate, 2);
        sViewsWithIds.put(R.id.tv_buy_premium, 3);
        sViewsWithIds.put(R.id.tv_watch_ads, 4);
    }

    /**
     * Set to all ones, then to 0x1 by invalidateAll. hasPendingBindings is true for any nonzero
     * value, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public RateDialogBinding(View view) {
        super(null, view);
        // Mapping happens after super, so ScreenBaseBinding receives no child views; the 5 is the
        // root plus the four entries in sViewsWithIds.
        final Object[] bindings = mapBindings(null, view, 5, null, sViewsWithIds);
        ImageView imvClose = (ImageView) bindings[1];
        AppCompatImageView ivRate = (AppCompatImageView) bindings[2];
        TextView tvBuyPremium = (TextView) bindings[3];
        TextView tvWatchAds = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
