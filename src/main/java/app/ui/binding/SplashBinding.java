/*
 * Binds the splash layout. mapBindings fills four slots from the ID map, with the ConstraintLayout
 * root at slot 0. The base receives the TextView at slot 3 and the Guideline at slot 1, while
 * img_splash at slot 2 is mapped but not stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.fluidmagic.R;

public final class SplashBinding extends CommonBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public SplashBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private SplashBinding(View view, Object[] object) {
        // Slot 3 is action_contain_ads and slot 1 is gl_horizontal_50. They are passed in that
        // order, so the TextView becomes the base's first view.
        super(null, view, (TextView) object[3], (Guideline) object[1]);
        // Temporarily all bits; invalidateAll() overwrites it with 1.
        mDirtyFlags = -1;

        ConstraintLayout constraintLayout = (ConstraintLayout) object[0];
        constraintLayout.setTag((Object) null);

        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between invalidateAll() and the next executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.gl_horizontal_50, 1);
        sViewsWithIds.put(R.id.img_splash, 2);
        sViewsWithIds.put(R.id.action_contain_ads, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every ID is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requires a rebind.
        return false;
    }
}
