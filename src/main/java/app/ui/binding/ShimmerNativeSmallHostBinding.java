/*
 * Binds a two-slot layout whose root FrameLayout contains an included small shimmer binding, and
 * passes both up to ShimmerSmallFrameBinding. Lifecycle, invalidation, pending checks and rebinds
 * are all forwarded to that include. One observed field, local slot 0, is watched, and a change
 * reported with BR._all on it sets bit 0x1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrivia.fluidmagic.BR;
import com.cyrivia.fluidmagic.R;

public final class ShimmerNativeSmallHostBinding extends ShimmerSmallFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The 2 is the slot count. setIncludes places one include, from ads_shimmer_native_small,
        // inside the root at slot 0 and stores its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"ads_shimmer_native_small"},
                new int[] {1},
                new int[] {R.layout.ads_shimmer_native_small});
    }

    public long mDirtyFlags = -1L;

    public ShimmerNativeSmallHostBinding(View view) {
        // No other ids are mapped, so the null view map leaves only the root and the include.
        this(view, mapBindings(null, view, 2, sIncludes, null));
    }

    // Views are mapped once and handed to the super constructor.
    private ShimmerNativeSmallHostBinding(View view, Object[] bindings) {
        super(null, view
                , ((FrameLayout) bindings[0])
                , ((ShimmerBannerBindingBase) bindings[1])
        );
        this.frameRoot.setTag(null);
        ViewDataBinding shimmer = this.shimmerInclude;
        if (shimmer != null) {
            setContainedBinding(shimmer);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the one invalidateAll sets and bit 0x1 comes from onFieldChange, so a
            // field change before the rebind pass leaves 0x3.
            mDirtyFlags = 0x2L;
        }
        this.shimmerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared before executeBindingsOn runs the include.
        executeBindingsOn(this.shimmerInclude);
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
            return true;
        }
        return false;
    }
}
