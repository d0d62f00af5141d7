/*
 * Binds the QR share layout. mapBindings fills four slots; slot 0 is the root. The ImageViews at
 * slots 1 and 2 go to the base, while imv_qr at slot 3 is mapped but not kept. A rebind only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyrivia.fluidmagic.R;

public final class QrShareBinding extends CommonBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero means no rebind is pending; invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    public QrShareBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private QrShareBinding(View view, Object[] object) {
        // Per the ID map, slot 1 is image_share and slot 2 is imv_close.
        super(null, view, (ImageView) object[1], (ImageView) object[2]);
        mDirtyFlags = -1;

        LinearLayout linearLayout = (LinearLayout) object[0];
        linearLayout.setTag((Object) null);

        setRootTag(view);
        // Marks the binding dirty and asks for the first rebind once construction is done.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so only the flag is reset.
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
        sViewsWithIds.put(R.id.image_share, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.imv_qr, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every ID is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
