/*
 * Binds a four-slot layout, made of the root plus three mapped views, and fills
 * AddButtonBaseBinding's ivAdd from slot 3. The constructor maps the views, clears the root tag,
 * registers on the root, then calls invalidateAll, which sets a dirty bit and requests a rebind.
 * There are no variables or observed fields, so executeBindings only clears that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.fluidmagic.R;

public final class AddButtonBinding extends AddButtonBaseBinding {

    /**
     * Keyed by R.id values; each value is the slot in the array mapBindings returns, and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.lottieAnimationView, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * hasPendingBindings reports true until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AddButtonBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private AddButtonBinding(View view, Object[] bindings) {
        super(null, view, ((ImageButton) bindings[3]));
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
