package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrivia.fluidmagic.R;

/**
 * Binding whose LinearLayout root is os[0]; os[1] and os[2] are mapped but not passed to the base.
 */
public final class PresetItemBinding extends AbstractPresetItemBinding {

    /** The dirty flags. */
    public long dirtyFlags;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.lBgr, 1);
        viewIdIndices.put(R.id.tr_backGround, 2);
        viewIdIndices.put(R.id.iv_premium, 3);
        viewIdIndices.put(R.id.image_preset, 4);
        viewIdIndices.put(R.id.imv_apply_selected, 5);
        viewIdIndices.put(R.id.text_name_preset, 6);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public PresetItemBinding(View view) {
        // Count 7 is the root plus indices 1 to 6.
        this(view, mapBindings(null, view, 7, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private PresetItemBinding(View view, Object[] os) {
        // Arguments follow the base order: image 4, apply icon 5, premium 3, name 6. Each cast
        // throws ClassCastException if the view has another type.
        super(null, view, (ImageView)os[4], (ImageView)os[5], (ImageView)os[3], (TextView)os[6]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = ((LinearLayout)os[0]);
        // The root's tag is cleared only after the children have been handed to the base.
        linearLayout.setTag(null);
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
        // requestRebind() runs outside the lock, after dirtyFlags is 1.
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
