/*
 * An abstract base for the set-wallpaper screen's binding. Its constructor takes each view already
 * found in the layout and keeps it in a public final field, so callers reach the views by name. It
 * defines no observed fields and no rebind logic; those belong to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.ui.component.wallpaper.fluids.FluidsSurfaceView;

/**
 * Fields for the set-wallpaper screen. The subclass fills each one from a bindings slot.
 */
public abstract class ActivityWallpaperLiveViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView frButtonSetWallpaper;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageSetting;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final LinearLayout layoutSetWallpaper;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llUnlock;
    @NonNull
    public final TemplateView myTemplate;
    /**
     * Typed FluidsSurfaceView, the same preview type the editor binding holds.
     */
    @NonNull
    public final FluidsSurfaceView surfaceView;
    @NonNull
    public final TextView tvLiveGotoSettings;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnlock;

    /**
     * Argument order matters because several arguments share a type: three ImageViews, three
     * LinearLayouts and three TextViews. A swap would still compile but bind the wrong view.
     */
    public ActivityWallpaperLiveViewBinding(Object _bindingComponent, View _root,
            MaterialCardView frButtonSetWallpaper, ImageView imageBack, ImageView imageSetting,
            ImageView imageShare, LinearLayout layoutSetWallpaper, LinearLayout linearLayout,
            LinearLayout llUnlock, TemplateView myTemplate, FluidsSurfaceView surfaceView,
            TextView tvLiveGotoSettings, TextView tvTitle, TextView tvUnlock) {
        // Passes 0, as the other bases without an included binding do.
        super(_bindingComponent, _root, 0);
        // Every field is final and assigned once here, so a binding cannot be pointed at different
        // views later.
        this.frButtonSetWallpaper = frButtonSetWallpaper;
        this.imageBack = imageBack;
        this.imageSetting = imageSetting;
        this.imageShare = imageShare;
        this.layoutSetWallpaper = layoutSetWallpaper;
        this.linearLayout = linearLayout;
        this.llUnlock = llUnlock;
        this.myTemplate = myTemplate;
        this.surfaceView = surfaceView;
        this.tvLiveGotoSettings = tvLiveGotoSettings;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
    }
}
