/*
 * Binds a recycler of presets and an ad template under a constraint-layout root. The constructor
 * maps three slots, gives the base only the recycler, and calls invalidateAll. No variables or
 * observed fields exist, so the binding's one piece of state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;

public final class PresetRecyclerBinding extends PresetRecyclerBindingBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.myTemplate, 1);
        viewIdIndex.put(R.id.rcv_main_preset, 2);
    }

    public PresetRecyclerBinding(@NonNull View root) {
        // 3 slots: root at 0, ad template at 1, recycler at 2.
        this(root, mapBindings(null, root, 3, null, viewIdIndex));
    }

    private PresetRecyclerBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2]);
        // mapped view that has no field of its own
        TemplateView myTemplate = (TemplateView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 so hasPendingBindings reports true until the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only dirty bit this binding uses.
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
        // Returns false for every change, so field changes never request a rebind.
        return false;
    }
}
