package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;

/**
 * Binding whose ConstraintLayout root is os[0]; os[1] gets no field, and os[2] and os[3] go to the
 * base.
 */
public final class CustomTemplateBinding extends AbstractCustomBinding {

    /** The dirty flags. */
    public long dirtyFlags;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.textView3, 1);
        viewIdIndices.put(R.id.rcv_custom, 2);
        viewIdIndices.put(R.id.myTemplate, 3);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public CustomTemplateBinding(View view) {
        // Count 4 is the root plus indices 1 to 3.
        this(view, mapBindings(null, view, 4, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private CustomTemplateBinding(View view, Object[] os) {
        // The base takes the template first and then the list, which is the reverse of their
        // indices (3, then 2).
        super(null, view, (TemplateView)os[3], (RecyclerView)os[2]);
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() is called outside the lock, once the flag is already set.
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
