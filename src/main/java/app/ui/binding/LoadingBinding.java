package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;

/**
 * Binding whose LinearLayout root is os[0]; os[1] is mapped but gets no field.
 */
public final class LoadingBinding extends AbstractProgressBinding {

    /** The dirty flags. */
    public long dirtyFlags;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.animation_view, 1);
        viewIdIndices.put(R.id.pb_loading, 2);
        viewIdIndices.put(R.id.tv_loading, 3);
        viewIdIndices.put(R.id.layout_btn_got_it, 4);
        viewIdIndices.put(R.id.btnGotIt, 5);
        viewIdIndices.put(R.id.myTemplate, 6);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public LoadingBinding(View view) {
        // Count 7 is the root plus indices 1 to 6.
        this(view, mapBindings(null, view, 7, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private LoadingBinding(View view, Object[] os) {
        // Arguments follow the base order: button 5, button container 4, template 6, progress bar
        // 2, message 3.
        super(null, view, (Button)os[5], (LinearLayoutCompat)os[4], (TemplateView)os[6], (ProgressBar)os[2], (TextView)os[3]);
        this.dirtyFlags = -1L;
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout rootLayout = ((LinearLayout)os[0]);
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
        // requestRebind() is called outside the lock, once dirtyFlags is 1.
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
