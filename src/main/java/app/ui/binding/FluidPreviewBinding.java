/*
 * Binds the fluid preview screen: a fluid surface, back, close, share and settings images, two
 * set-wallpaper texts, a collapsible settings strip, an ad template and a nested settings view.
 * The constructor maps thirteen slots from the root, passes the typed views to the base, then
 * calls invalidateAll. The layout has no variables or observed fields, so the dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;
import com.cyrivia.fluidmagic.ui.component.wallpaper.fluids.FluidsSurfaceView;

import settings.SettingsViewBinding;

public final class FluidPreviewBinding extends ActivityWallpaperBinding {

    /**
     * Slot for each view id; slot 0 is the root itself.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.settings_view, 1);
        viewIdIndex.put(R.id.surface_view, 2);
        viewIdIndex.put(R.id.constraintLayout, 3);
        viewIdIndex.put(R.id.image_back, 4);
        viewIdIndex.put(R.id.image_share, 5);
        viewIdIndex.put(R.id.image_setting, 6);
        viewIdIndex.put(R.id.text_set_wallpaper, 7);
        viewIdIndex.put(R.id.image_close, 8);
        viewIdIndex.put(R.id.settings_view_collapse, 9);
        viewIdIndex.put(R.id.text_set_wallpaper_bottom, 10);
        viewIdIndex.put(R.id.ll_banner, 11);
        viewIdIndex.put(R.id.myTemplate, 12);
    }

    public FluidPreviewBinding(@NonNull View root) {
        // No include table is passed, so every slot but the root comes from viewIdIndex, 13 slots
        // in all.
        this(root, mapBindings(null, root, 13, null, viewIdIndex));
    }

    private FluidPreviewBinding(View root, Object[] bindings) {
        // The settings view in slot 1 gets its own binding through SettingsViewBinding.bind; if
        // that id is absent from the inflated layout the slot is null and the base receives null.
        super(null, root, (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[6],
                (ImageView) bindings[5], (TemplateView) bindings[12],
                bindings[1] != null ? SettingsViewBinding.bind((View) bindings[1]) : null,
                (LinearLayoutCompat) bindings[9], (FluidsSurfaceView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[10]);
        // mapped views that have no field of their own
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        LinearLayoutCompat llBanner = (LinearLayoutCompat) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // This binding uses just one dirty bit, so invalidation sets 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since nothing here is observed.
        return false;
    }
}
