/*
 * Binds the hot presets tab using two mapBindings slots: the root at 0 and the preset RecyclerView
 * at 1. It keeps one dirty flag, which the constructor sets through invalidateAll. There are no
 * variables, includes or observed fields, so setVariable and onFieldChange always return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.fluidmagic.R;

/** Binding for the hot presets tab (fragment_presets_hot): the preset grid. */
public final class FragmentPresetsHotBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView rvPresets;

    static {
        viewIdIndex.put(R.id.rv_presets, 1);
    }

    public FragmentPresetsHotBinding(@NonNull View root) {
        // 2 is the slot count: the root plus rv_presets.
        this(root, mapBindings(null, root, 2, null, viewIdIndex));
    }

    private FragmentPresetsHotBinding(View root, Object[] bindings) {
        // No local fields are reserved, unlike the custom tab's binding, which reserves one.
        super(null, root, 0);
        rvPresets = (RecyclerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 1, so the first pass after construction clears them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
