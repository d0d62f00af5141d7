/*
 * Binds the preset screen: a toolbar row with back image and title, a preset recycler, an add
 * button, a banner frame and strip, and one included empty-state layout whose binding is held as
 * toolbarBinding. The constructor maps nine slots, adopts the included binding as contained and
 * calls invalidateAll, which sets this binding's dirty bit, invalidates the include and requests a
 * rebind. executeBindings clears the flag and then flushes the include, and hasPendingBindings is
 * true while either binding has work. A lifecycle owner set here is forwarded to the include as
 * well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import com.cyrivia.fluidmagic.BR;
import com.cyrivia.fluidmagic.R;

public final class PresetScreenBinding extends PresetScreenBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit 0x2 comes from invalidateAll and 0x1 from a change on observed slot 0; the value is -1
     * until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includeNames = new String[]{"layout_empty"};
        int[] includeIds = new int[] {R.layout.layout_empty};
        // The root (slot 0) holds one include; its binding lands in slot 1 and is passed to the
        // base as toolbarBinding.
        sIncludes.setIncludes(0, includeNames, new int[]{1}, includeIds);
        viewIdIndex.put(R.id.layout_toolbar, 2);
        viewIdIndex.put(R.id.imv_back, 3);
        viewIdIndex.put(R.id.text_title, 4);
        viewIdIndex.put(R.id.rcv_main_preset, 5);
        viewIdIndex.put(R.id.iv_add, 6);
        viewIdIndex.put(R.id.ll_banner, 7);
        viewIdIndex.put(R.id.fr_banner, 8);
    }

    public PresetScreenBinding(@NonNull View root) {
        // 9 slots: root, include and seven id-mapped views.
        this(root, mapBindings(null, root, 9, sIncludes, viewIdIndex));
    }

    private PresetScreenBinding(View root, Object[] bindings) {
        // Argument order is the base's: banner frame (slot 8), back image (3), add button (6),
        // include binding (1), recycler (5).
        super(null, root, (FrameLayout) bindings[8], (ImageView) bindings[3], (ImageButton) bindings[6],
                (AddButtonBaseBinding) bindings[1], (RecyclerView) bindings[5]);
        // mapped views that have no field of their own
        RelativeLayout layoutToolbar = (RelativeLayout) bindings[2];
        LinearLayoutCompat llBanner = (LinearLayoutCompat) bindings[7];
        TextView textTitle = (TextView) bindings[4];
        // the included layout's binding is contained in this one
        ViewDataBinding included = this.toolbarBinding;
        if (included != null) {
            // Registers the include as a child binding of this one.
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include runs after this binding's own flags are reset.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this flag is zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include before requesting the rebind lets one pass refresh both
        // bindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include works under the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change on slot 0 sets bit 0x1 and returns true so a rebind is requested;
        // any other change is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
