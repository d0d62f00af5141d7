/*
 * Maps the themes screen in one mapBindings pass of ten slots. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 9 come from viewIdIndex; each is cast and passed in order to
 * MainBindingBase. The constructor then clears the root's tag, stores the binding on the root and
 * requests a rebind. The flag methods only track that single pending pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.fluidmagic.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the themes screen (activity_themes_1): tabs over a pager of preset lists, the gift
 * and premium buttons and the banner frame. It has no bound variables.
 */
public final class ActivityThemes1Binding extends MainBindingBase {

    /**
     * Shared by every instance; index 0 is left for the root, so the ids start at 1.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.btn_close_float, 1);
        viewIdIndex.put(R.id.frAdContainer, 2);
        viewIdIndex.put(R.id.gift, 3);
        viewIdIndex.put(R.id.imv_settings, 4);
        viewIdIndex.put(R.id.iv_pro, 5);
        viewIdIndex.put(R.id.progressBar, 6);
        viewIdIndex.put(R.id.tabs, 7);
        viewIdIndex.put(R.id.divider, 8);
        viewIdIndex.put(R.id.vp_all_category, 9);
    }

    public ActivityThemes1Binding(@NonNull View root) {
        // 10 is the slot count: the root plus the nine mapped ids.
        this(root, mapBindings(null, root, 10, null, viewIdIndex));
    }

    private ActivityThemes1Binding(View root, Object[] bindings) {
        // The casts must match viewIdIndex: gift in slot 3 is passed as a ConstraintLayout and
        // iv_pro in slot 5 as a LottieAnimationView, and a view of another type throws
        // ClassCastException here.
        super(null, root, (ImageView) bindings[1], (FrameLayout) bindings[2], (ConstraintLayout) bindings[3],
                (ImageView) bindings[4], (LottieAnimationView) bindings[5], (ProgressBar) bindings[6],
                (TabLayout) bindings[7], (View) bindings[8], (ViewPager2) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
