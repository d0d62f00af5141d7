package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;

/**
 * Binding whose root RelativeLayout is os[0]; nine of the eleven mapped views reach
 * AbstractPresetBinding, and os[2] and os[3] do not.
 */
public final class WallpaperItemBinding extends AbstractPresetBinding {

    /** The dirty flags. */
    public long dirtyFlags;

    /** Indices of the views with ids in the mapped views array. */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.layout_item_wallpaper, 1);
        viewIdIndices.put(R.id.lBgr, 2);
        viewIdIndices.put(R.id.tr_backGround, 3);
        viewIdIndices.put(R.id.image_preset, 4);
        viewIdIndices.put(R.id.imv_apply_selected, 5);
        viewIdIndices.put(R.id.check_item_selected, 6);
        viewIdIndices.put(R.id.iv_premium, 7);
        viewIdIndices.put(R.id.text_name_preset, 8);
        viewIdIndices.put(R.id.relay_ads, 9);
        viewIdIndices.put(R.id.fr_ads, 10);
        viewIdIndices.put(R.id.myTemplate, 11);
    }

    /**
     * Creates the binding for the given root view.
     *
     * @param view the root view
     */
    public WallpaperItemBinding(View view) {
        // Count 12 is slot 0 for the root plus indices 1 to 11.
        this(view, mapBindings(null, view, 12, null, viewIdIndices));
    }

    /**
     * Creates the binding from the mapped views.
     *
     * @param view the root view
     * @param os the views mapped from the layout
     */
    private WallpaperItemBinding(View view, Object[] os) {
        // Arguments follow the base parameter order: selected check 6, ad frame 10, image 4, apply
        // icon 5, premium 7, background 1, template 11, ad container 9, name 8. Each cast throws
        // ClassCastException if the layout view has another type.
        super(null, view, (ImageView)os[6], (FrameLayout)os[10], (ImageView)os[4], (ImageView)os[5], (TextView)os[7], (ConstraintLayout)os[1], (TemplateView)os[11], (RelativeLayout)os[9], (TextView)os[8]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = ((RelativeLayout)os[0]);
        // The root's tag is cleared only after every mapped view has been passed on.
        relativeLayout.setTag(null);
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
