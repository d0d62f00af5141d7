/*
 * Binds a layout holding a fluid surface view, a back image, title and next texts, and one
 * included sub-layout whose binding this object contains. The constructor maps the root's views
 * into a seven-slot array, hands the typed views to the base class, adopts the included binding
 * and calls invalidateAll. invalidateAll marks this binding dirty, invalidates the included
 * binding too and requests a rebind. executeBindings clears the flag and then runs the included
 * binding's pending work, and hasPendingBindings is true while either binding has work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.cyrivia.fluidmagic.BR;
import com.cyrivia.fluidmagic.R;
import com.cyrivia.fluidmagic.ui.component.wallpaper.fluids.FluidsSurfaceView;

public final class ChooseEffectBinding extends ChooseEffectBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root and slot 1
     * is filled by the include, so id-mapped slots start at 2.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit set: 0x1 is raised by onFieldChange and 0x2 by invalidateAll, and any nonzero value
     * means a rebind is pending. It starts at -1 (every bit set) until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includeNames = new String[]{"choose_effect_view"};
        int[] includeIds = new int[] {R.layout.choose_effect_view};
        // Declares that the view in slot 0 holds one include, whose binding is stored in slot 1
        // and comes from the listed layout resource.
        sIncludes.setIncludes(0, includeNames, new int[]{1}, includeIds);
        viewIdIndex.put(R.id.surface_view, 2);
        viewIdIndex.put(R.id.constraintLayout, 3);
        viewIdIndex.put(R.id.image_back, 4);
        viewIdIndex.put(R.id.txt_title, 5);
        viewIdIndex.put(R.id.txt_next, 6);
    }

    public ChooseEffectBinding(@NonNull View root) {
        // 7 is the slot count: root, include and five id-mapped views.
        this(root, mapBindings(null, root, 7, sIncludes, viewIdIndex));
    }

    private ChooseEffectBinding(View root, Object[] bindings) {
        super(null, root, (AbstractCustomBinding) bindings[1], (ImageView) bindings[4],
                (FluidsSurfaceView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        // mapped view that has no field of its own
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        // the included layout's binding is contained in this one
        ViewDataBinding included = this.includedEffectView;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that invalidateAll and onFieldChange take, so a mark made
            // after this point survives for the next pass.
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs after this binding's own flags are cleared.
        executeBindingsOn(includedEffectView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone makes the whole binding pending, even when this flag
        // is zero.
        if (includedEffectView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includedEffectView.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedEffectView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on slot 0 counts; returning true makes the
        // framework request a rebind, and every other change is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
