package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.cyrivia.fluidmagic.R;

/**
 * Layout with no ids of its own: the LinearLayout root at os[0] becomes customView.
 */
public final class SingleLayoutBinding extends AbstractSingleBinding {

    /** The dirty flags. */
    public long dirtyFlags;

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public SingleLayoutBinding(View view) {
        // A null id map and a count of 1 leave only the root, at index 0.
        this(view, mapBindings(null, view, 1, null, null));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private SingleLayoutBinding(View view, Object[] os) {
        super(null, view, (LinearLayout)os[0]);
        this.dirtyFlags = -1L;
        // customView is typed Object in the base, so it is cast back; the cast throws if os[0] is
        // not a LinearLayout.
        LinearLayout linearLayout = (LinearLayout)customView;
        linearLayout.setTag(null);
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
