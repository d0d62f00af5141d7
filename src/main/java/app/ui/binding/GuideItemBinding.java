package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyrivia.fluidmagic.R;

/**
 * Binding whose RelativeLayout root is os[0]; the three mapped children get no fields, so only the
 * root is used here.
 */
public final class GuideItemBinding extends CommonBindingBase {

    /** The dirty flags. */
    public long dirtyFlags;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.img_guide, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.tv_sub_text, 3);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public GuideItemBinding(View view) {
        // Count 4 covers the root at index 0 plus the indices 1 to 3 in viewIdIndices.
        this(view, androidx.databinding.e_2.h(view, 4, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private GuideItemBinding(View view, Object[] os) {
        super(null, view);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = ((RelativeLayout)os[0]);
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        f();
    }

    /** Clears the dirty flags. */
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /** Returns whether any dirty flags are set. */
    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /** Marks the binding dirty, then calls i(). */
    @Override
    public final void f() {
        // The lock guards dirtyFlags only; i() runs after it is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        i();
    }
}
