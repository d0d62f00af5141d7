/*
 * Binds the create-file layout. sViewsWithIds tells mapBindings which array slot each view ID
 * fills. The two views held by the base come from slots 3 and 2, and the root comes from slot 0.
 * With no variables, a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyrivia.fluidmagic.R;

public final class CreateFileBinding extends SearchBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public CreateFileBinding(View view) {
        // Six slots: index 0 is the root, and indexes 1 to 5 are filled from the ID map below.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private CreateFileBinding(View view, Object[] object) {
        // Per the map, slot 3 is btnCreate and slot 2 is edt_file_name.
        super(null, view, (LinearLayout) object[3], (EditText) object[2]);
        // Set to all bits only briefly; invalidateAll() below replaces it with 1.
        mDirtyFlags = -1;

        LinearLayout linearLayout = (LinearLayout) object[0];
        linearLayout.setTag((Object) null);

        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only marks the pending rebind as done.
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        sViewsWithIds.put(R.id.tv_loading, 1);
        sViewsWithIds.put(R.id.edt_file_name, 2);
        sViewsWithIds.put(R.id.btnCreate, 3);
        sViewsWithIds.put(R.id.tv_create, 4);
        sViewsWithIds.put(R.id.spin_kit, 5);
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
