package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrivia.fluidmagic.R;

/**
 * Binding whose ConstraintLayout root is os[0]; the three mapped children get no fields here.
 */
public final class GiftBinding extends CommonBindingBase {

    /** The dirty flags. */
    public long dirtyFlags;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.appCompatImageView, 1);
        viewIdIndices.put(R.id.tv_get_gift, 2);
        viewIdIndices.put(R.id.tv_buy_premium, 3);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public GiftBinding(View view) {
        // Count 4 is the root plus indices 1 to 3.
        this(view, mapBindings(null, view, 4, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private GiftBinding(View view, Object[] os) {
        super(null, view);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = ((ConstraintLayout)os[0]);
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** Clears the dirty flags. */
    @Override
    public final void executeBindings() {
        // Clearing takes the same lock as invalidateAll(), so a clear and a set cannot interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /** Returns whether any dirty flags are set. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /** Marks the binding dirty, then calls requestRebind(). */
    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind() runs, and hasPendingBindings() reports true until executeBindings() clears it.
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
