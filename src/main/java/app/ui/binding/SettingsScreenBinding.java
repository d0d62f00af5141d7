/*
 * Binds an inflated layout whose view ids are listed in sViewsWithIds. The public constructor has
 * mapBindings walk the view tree into a 19-slot array. The private constructor casts chosen slots
 * into the base class's view fields, clears the root's tag, tags the root with this binding and
 * marks it dirty. The binding has no variables, so executeBindings only resets mDirtyFlags.
 * hasPendingBindings reads that flag and invalidateAll sets it to 1 before asking for a rebind.
 * All three lock on the instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.fluidmagic.R;
import com.cyrivia.fluidmagic.ui.customview.GradientTextView;

public final class SettingsScreenBinding extends SettingsScreenBindingBase {
    /**
     * Maps view ids to array indexes 1 to 18; index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero while a rebind is pending; the constructor sets it to -1 and invalidateAll then
     * narrows it to 1.
     */
    public long mDirtyFlags;

    public SettingsScreenBinding(View view) {
        // Nineteen entries: the highest index in sViewsWithIds is 18, plus the root at 0.
        this(view, mapBindings(null, view, 19, null, sViewsWithIds));
    }

    private SettingsScreenBinding(View view, Object[] object) {
        // Each cast must match the index given in sViewsWithIds, e.g. 7 is btnLanguage and 18 is
        // frAdContainer; ids not passed here are still counted.
        super(null, view, (RelativeLayout) object[7], (RelativeLayout) object[11], (RelativeLayout) object[13], (FrameLayout) object[18], (ImageView) object[1], (LottieAnimationView) object[3], (TextView) object[9], (GradientTextView) object[5], (TextView) object[17]);
        mDirtyFlags = -1;

        // The root is slot 0 of the mapped array; its tag is cleared so that setRootTag below can
        // store this binding on it.
        ConstraintLayout constraintLayout = (ConstraintLayout) object[0];
        constraintLayout.setTag((Object) null);

        setRootTag(view);
        // Marks the binding dirty and schedules a first executeBindings pass, which clears the
        // flag again.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No bound variables, so there is nothing to apply; only the flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit, since there are no variables or observed fields to track
            // separately.
            mDirtyFlags = 1;
        }

        // Schedules executeBindings, which resets the flag set just above back to 0.
        this.requestRebind();
    }

    static {
        // Runs once at class load, so the map is complete before any constructor passes it to
        // mapBindings.
        sViewsWithIds.put(R.id.imv_back_settings, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.iv_pro, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tv_remove_ads, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.btnLanguage, 7);
        sViewsWithIds.put(R.id.imv_language, 8);
        sViewsWithIds.put(R.id.tv_language, 9);
        sViewsWithIds.put(R.id.imv_arrow, 10);
        sViewsWithIds.put(R.id.btnRateUs, 11);
        sViewsWithIds.put(R.id.imv_rate_us, 12);
        sViewsWithIds.put(R.id.btnShare, 13);
        sViewsWithIds.put(R.id.imv_share, 14);
        sViewsWithIds.put(R.id.btnVersion, 15);
        sViewsWithIds.put(R.id.imv_version, 16);
        sViewsWithIds.put(R.id.tv_version_name, 17);
        sViewsWithIds.put(R.id.frAdContainer, 18);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
