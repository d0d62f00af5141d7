/*
 * Maps a four-slot layout and passes slot 2, a ScaleRatingBar, and slot 3, a TextView, up to
 * RatingBaseBinding, while slot 1 stays in a local. After clearing the root tag and registering on
 * the root, it calls invalidateAll. A rebind only clears the dirty flag, since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.fluidmagic.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingBinding extends RatingBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rate, 1);
        sViewsWithIds.put(R.id.simpleRatingBar, 2);
        sViewsWithIds.put(R.id.tv_rate_now, 3);
    }

    public long mDirtyFlags = -1L;

    public RatingBinding(View view) {
        // The 4 counts the root at slot 0 plus the three ids in sViewsWithIds.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private RatingBinding(View view, Object[] bindings) {
        super(null, view,
                ((ScaleRatingBar) bindings[2]),
                ((TextView) bindings[3]));
        AppCompatImageView ivRate = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings use; 0x1
            // stays until executeBindings resets it to 0.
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
