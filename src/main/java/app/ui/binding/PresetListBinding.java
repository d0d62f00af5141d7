/*
 * Binds a preset list layout that has no variables. mapBindings fills a two-slot array: the root
 * is at slot 0, and the RecyclerView at slot 1 is passed to the base. The dirty flag only records
 * whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.fluidmagic.R;

public final class PresetListBinding extends AbstractSingleBinding {
    /**
     * Maps view IDs to slot indexes in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public PresetListBinding(View view) {
        // Two slots: index 0 is the layout root, and index 1 is recycle_preset.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private PresetListBinding(View view, Object[] object) {
        super(null, view, (RecyclerView) object[1]);
        // Set briefly; invalidateAll() below overwrites it with 1 before any rebind.
        mDirtyFlags = -1;

        ConstraintLayout constraintLayout = (ConstraintLayout) object[0];
        constraintLayout.setTag((Object) null);

        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables, so executing the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks one bit, so hasPendingBindings() reports pending work until executeBindings() runs.
            mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.recycle_preset, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
