/*
 * Binds the custom presets tab and nests the layout_empty binding inside it. mapBindings puts the
 * nested binding in slot 1 and the id views in slots 2 to 4. Invalidating, executing, checking for
 * pending work and setting the lifecycle owner all reach the nested binding as well. One
 * observable field slot is reserved, and a whole-object change on it sets flag bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.BR;
import com.cyrivia.fluidmagic.R;

/**
 * Binding for the custom presets tab (fragment_presets_custom): the add button, the preset grid, a
 * native ad, and layout_empty included as layoutEmpty for when there are no custom presets.
 */
public final class FragmentPresetsCustomBinding extends ViewDataBinding {

    /**
     * Sized for 5 slots, matching the count passed to mapBindings; only slot 0 declares an
     * include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageButton ivAdd;
    @NonNull
    public final AddButtonBaseBinding layoutEmpty;
    @NonNull
    public final TemplateView myTemplate;
    @NonNull
    public final RecyclerView rvPresets;

    static {
        // The root (slot 0) includes layout_empty into slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_empty"}, new int[] {1}, new int[] {R.layout.layout_empty});
        viewIdIndex.put(R.id.iv_add, 2);
        viewIdIndex.put(R.id.rv_presets, 3);
        viewIdIndex.put(R.id.myTemplate, 4);
    }

    public FragmentPresetsCustomBinding(@NonNull View root) {
        // Slot 0 is the root, slot 1 is layoutEmpty and slots 2 to 4 come from viewIdIndex, so the
        // count is 5.
        this(root, mapBindings(null, root, 5, sIncludes, viewIdIndex));
    }

    private FragmentPresetsCustomBinding(View root, Object[] bindings) {
        // The 1 reserves the single local field that onFieldChange checks as id 0.
        super(null, root, 1);
        layoutEmpty = (AddButtonBaseBinding) bindings[1];
        ivAdd = (ImageButton) bindings[2];
        rvPresets = (RecyclerView) bindings[3];
        myTemplate = (TemplateView) bindings[4];
        // Registering the nested binding routes any rebind it asks for through this one.
        setContainedBinding(layoutEmpty);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's own flags are cleared, so the nested layout is rebound in the
        // same pass.
        executeBindingsOn(layoutEmpty);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the nested binding alone also counts.
        return layoutEmpty.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, this sets 0x2; a whole-object change on field 0 then ORs in 0x1 to make
            // 0x3, and executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding follows the same lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that the change was taken and a rebind is needed.
            return true;
        }
        return false;
    }
}
