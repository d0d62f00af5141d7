/*
 * Builds a wallpaper item's binding in one mapBindings pass of four slots and hands the preview
 * image to AbstractImageBinding. After tagging the root, it requests a rebind through its own
 * invalidateAll, and the flag methods track one dirty bit under the object's lock. There are no
 * variables or observed fields, so setVariable and onFieldChange return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.fluidmagic.R;

/**
 * Binding for a wallpaper list item whose root is a RelativeLayout. Only image_preset, at index 3,
 * is handed to the base class.
 */
public final class RandomWallpaperItemBinding extends AbstractImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because index 0 of the bindings array is the root, which is cast to
        // RelativeLayout below.
        sViewsWithIds.put(R.id.layout_item_wallpaper, 1);
        sViewsWithIds.put(R.id.lBgr, 2);
        sViewsWithIds.put(R.id.image_preset, 3);
    }

    /**
     * -1L sets all 64 bits, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RandomWallpaperItemBinding(View view) {
        // The 4 is one more than the highest index read from bindings, which is 3.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private RandomWallpaperItemBinding(View view, Object[] bindings) {
        // A view in slot 3 that is not an ImageView makes this cast throw ClassCastException
        // before anything is tagged.
        super(null, view, ((ImageView) bindings[3]));
        MaterialCardView lBgr = (MaterialCardView) bindings[2];
        ConstraintLayout layoutItemWallpaper = (ConstraintLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding on its root view under this key lets it be found again from that
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // All three methods read or write the flags under this object's lock.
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
        // Reached only when the flags are 0, that is, after executeBindings and before the next
        // invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since nothing is bound to expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never taken.
        return false;
    }
}
