package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyrivia.fluidmagic.R;

/**
 * Binding whose RelativeLayout root is os[0]; the three mapped children get no fields, so only the
 * root is used here.
 */
public final class GuideItemBinding extends CommonBindingBase {

    /** The dirty flags. */
    public long dirtyFlags;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.img_guide, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.tv_sub_text, 3);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public GuideItemBinding(View view) {
        // Count 4 covers the root at index 0 plus the indices 1 to 3 in viewIdIndices.
        this(view, mapBindings(null, view, 4, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private GuideItemBinding(View view, Object[] os) {
        super(null, view);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = ((RelativeLayout)os[0]);
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        relativeLayout.setTag(null);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /** Marks the binding dirty, then calls requestRebind(). */
    @Override
    public final void invalidateAll() {
        // The lock guards dirtyFlags only; requestRebind() runs after it is released.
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
