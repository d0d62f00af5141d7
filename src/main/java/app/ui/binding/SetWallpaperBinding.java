/*
 * Binds the set-wallpaper screen: a phone frame containing a fluid surface preview, back, share,
 * close and settings images, a title, an ad template, a set-wallpaper button card, a
 * go-to-settings text and an unlock strip. The constructor maps seventeen slots, passes twelve
 * views to the base and keeps four as locals, then marks itself dirty. With no variables or
 * observed fields, invalidateAll only sets the single dirty bit and requests a rebind, and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;
import com.cyrivia.fluidmagic.ui.component.wallpaper.fluids.FluidsSurfaceView;

public final class SetWallpaperBinding extends ActivityWallpaperLiveViewBinding {

    /**
     * Slot for each view id; slot 0 is the root and ids run from 1 to 16.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.phone_frame, 1);
        viewIdIndex.put(R.id.surface_view, 2);
        viewIdIndex.put(R.id.imageView2, 3);
        viewIdIndex.put(R.id.constraintLayout2, 4);
        viewIdIndex.put(R.id.image_back, 5);
        viewIdIndex.put(R.id.tv_title, 6);
        viewIdIndex.put(R.id.image_share, 7);
        viewIdIndex.put(R.id.image_close, 8);
        viewIdIndex.put(R.id.layout_set_wallpaper, 9);
        viewIdIndex.put(R.id.myTemplate, 10);
        viewIdIndex.put(R.id.frButtonSetWallpaper, 11);
        viewIdIndex.put(R.id.linearLayout, 12);
        viewIdIndex.put(R.id.image_setting, 13);
        viewIdIndex.put(R.id.tv_live_goto_settings, 14);
        viewIdIndex.put(R.id.ll_unlock, 15);
        viewIdIndex.put(R.id.tvUnlock, 16);
    }

    public SetWallpaperBinding(@NonNull View root) {
        // 17 slots: root at 0 and sixteen id-mapped views.
        this(root, mapBindings(null, root, 17, null, viewIdIndex));
    }

    private SetWallpaperBinding(View root, Object[] bindings) {
        // Argument order is the base's: button card from slot 11, back image 5, settings image 13,
        // share image 7, the three linear layouts 9, 12 and 15, template 10, surface 2, then texts
        // 14, 6 and 16.
        super(null, root, (MaterialCardView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[13],
                (ImageView) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[12],
                (LinearLayout) bindings[15], (TemplateView) bindings[10], (FluidsSurfaceView) bindings[2],
                (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[16]);
        // mapped views that have no field of their own
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[4];
        ImageView imageClose = (ImageView) bindings[8];
        ImageView imageView2 = (ImageView) bindings[3];
        ConstraintLayout phoneFrame = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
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
            // Sets the one dirty bit this binding uses.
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
        // Returns false for every change, since nothing here is observed.
        return false;
    }
}
