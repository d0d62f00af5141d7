/*
 * Binds a 12-slot layout whose slot 1 FrameLayout hosts an included shimmer layout at slot 2. It
 * passes slot 1, slot 6 and that include up to FramedBinding. Dirty-state calls are forwarded to
 * the include: invalidateAll and setLifecycleOwner reach it too, hasPendingBindings reports its
 * pending work, and executeBindings runs it after clearing this binding's own flags. One observed
 * field, local slot 0, is watched, and a change reported with BR._all on it sets bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.fluidmagic.BR;
import com.cyrivia.fluidmagic.R;

public final class PermissionBinding extends FramedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 bindings. setIncludes says the layout at slot 1 contains one include,
        // stored at slot 2 and inflated from ads_shimmer_native_permission.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"ads_shimmer_native_permission"},
                new int[] {2},
                new int[] {R.layout.ads_shimmer_native_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_permission, 3);
        sViewsWithIds.put(R.id.ivPermission, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.fr_allow, 6);
        sViewsWithIds.put(R.id.tr_check, 7);
        sViewsWithIds.put(R.id.swPermission, 8);
        sViewsWithIds.put(R.id.animLoading, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
        sViewsWithIds.put(R.id.relay_ads, 11);
    }

    public long mDirtyFlags = -1L;

    public PermissionBinding(View view) {
        this(view, mapBindings(null, view, 12, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private PermissionBinding(View view, Object[] bindings) {
        super(null, view
                , ((FrameLayout) bindings[1])
                , ((FrameLayout) bindings[6])
                , ((ShimmerAdBindingBase) bindings[2])
        );
        LottieAnimationView animLoading = (LottieAnimationView) bindings[9];
        Button btnContinue = (Button) bindings[10];
        ImageView ivPermission = (ImageView) bindings[4];
        RelativeLayout relayAds = (RelativeLayout) bindings[11];
        Switch swPermission = (Switch) bindings[8];
        LinearLayout trCheck = (LinearLayout) bindings[7];
        TextView tvDes = (TextView) bindings[5];
        TextView tvPermission = (TextView) bindings[3];
        // Clears the tag on the frame that hosts the include, as is later done for the root.
        this.frameStart.setTag(null);
        ViewDataBinding shimmer = this.permissionShimmer;
        // Makes this binding the include's container; this is skipped when slot 2 held no binding.
        if (shimmer != null) {
            setContainedBinding(shimmer);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the one invalidateAll sets, and bit 0x1 is left for onFieldChange, so
            // both can be set together as 0x3.
            mDirtyFlags = 0x2L;
        }
        this.permissionShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller waiting on this binding
        // also waits for the shimmer.
        if (permissionShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.permissionShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared before executeBindingsOn runs the include.
        executeBindingsOn(this.permissionShimmer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field slot 0, the single slot reserved in FramedBinding, with BR._all as the
        // field id, marks the binding dirty. Any other pair returns false and changes nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
