package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cyrivia.fluidmagic.R;

import settings.SettingsViewBinding;

/**
 * Binding whose FrameLayout root is os[0] and becomes settingsFrame; os[1] holds settings_view.
 */
public final class SettingsBinding extends AbstractSingleBinding {

    /** The dirty flags. */
    public long dirtyFlags;

    /** The settings frame. */
    public final FrameLayout settingsFrame;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.settings_view, 1);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public SettingsBinding(View view) {
        // Count 2 is the root plus index 1.
        this(view, mapBindings(null, view, 2, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private SettingsBinding(View view, Object[] os) {
        // When os[1] is null, the base gets null as customView and SettingsViewBinding.bind is not
        // called.
        super(null, view, os[1] != null ? SettingsViewBinding.bind((View)os[1]) : null);
        this.dirtyFlags = -1L;
        // Assigned after super() because the base constructor does not take this view.
        this.settingsFrame = ((FrameLayout)os[0]);
        this.settingsFrame.setTag(null);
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
