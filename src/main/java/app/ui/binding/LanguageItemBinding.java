/*
 * Binds one language row whose root is a material card holding a container, a round flag image, a
 * title and a radio button. The constructor maps five slots, hands the four child views to the
 * base and marks itself dirty; with no variables or observed fields, executeBindings only clears
 * the flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.fluidmagic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends LanguageItemBindingBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.container, 1);
        viewIdIndex.put(R.id.img_language, 2);
        viewIdIndex.put(R.id.tv_title_language, 3);
        viewIdIndex.put(R.id.checkbox_language, 4);
    }

    public LanguageItemBinding(@NonNull View root) {
        // 5 slots: the card root at 0 plus four id-mapped children.
        this(root, mapBindings(null, root, 5, null, viewIdIndex));
    }

    private LanguageItemBinding(View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: radio button (slot 4), flag
        // image (2), title (3), container (1).
        super(null, root, (RadioButton) bindings[4], (CircleImageView) bindings[2], (TextView) bindings[3],
                (ConstraintLayout) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root card so the view can be traced back to it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
