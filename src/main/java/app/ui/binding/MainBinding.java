package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;

import eightbitlab.com.blurview.BlurView;

/**
 * os[0] is the root ConstraintLayout; indices 1 to 7 come from viewIdIndices.
 */
public final class MainBinding extends AbstractMainBinding {

    /** The dirty flags. */
    public long dirtyFlags;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.main, 1);
        viewIdIndices.put(R.id.toolbar_language, 2);
        viewIdIndices.put(R.id.tv_title, 3);
        viewIdIndices.put(R.id.iv_done, 4);
        viewIdIndices.put(R.id.rcl_language, 5);
        viewIdIndices.put(R.id.myTemplate, 6);
        viewIdIndices.put(R.id.blur_loading_ads, 7);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public MainBinding(View view) {
        // Count 8 is the highest index (7) plus one for the root.
        this(view, mapBindings(null, view, 8, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private MainBinding(View view, Object[] os) {
        // Arguments follow the base constructor, not index order: blur 7, done icon 4, main 1,
        // template 6, list 5, root 0. os[2] and os[3] are not passed on.
        super(null, view, (BlurView)os[7], (ImageView)os[4], (ConstraintLayout)os[1], (TemplateView)os[6], (RecyclerView)os[5], (ConstraintLayout)os[0]);
        this.dirtyFlags = -1L;
        // rootLayout is assigned by the super call from os[0], so it can only be used after that
        // call returns.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** Clears the dirty flags. */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /** Returns whether any dirty flags are set. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /** Marks the binding dirty, then calls requestRebind(). */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
