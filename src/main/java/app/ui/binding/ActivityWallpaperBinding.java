/*
 * An abstract holder for the wallpaper editor's views. A subclass maps the layout and passes each
 * view to the constructor, which stores it in a public final field so callers can reach the view
 * by name. settingsView is typed SettingsViewBinding rather than View. No local observed fields
 * are reserved at this level, so dirty flags and rebinding belong to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.ui.component.wallpaper.fluids.FluidsSurfaceView;

import settings.SettingsViewBinding;

/**
 * Fields of the wallpaper editor (activity_wallpaper): the toolbar buttons, the fluid preview, the
 * settings panel and its collapse handle, the two set-wallpaper labels and a native ad.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageSetting;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final TemplateView myTemplate;
    @NonNull
    public final SettingsViewBinding settingsView;
    @NonNull
    public final LinearLayoutCompat settingsViewCollapse;
    @NonNull
    public final FluidsSurfaceView surfaceView;
    @NonNull
    public final TextView textSetWallpaper;
    @NonNull
    public final TextView textSetWallpaperBottom;

    /**
     * Several parameters share a type (four ImageViews and two TextViews), so arguments passed in
     * the wrong order still compile and store the wrong view.
     */
    public ActivityWallpaperBinding(Object bindingComponent, View root, ImageView imageBack, ImageView imageClose,
            ImageView imageSetting, ImageView imageShare, TemplateView myTemplate, SettingsViewBinding settingsView,
            LinearLayoutCompat settingsViewCollapse, FluidsSurfaceView surfaceView, TextView textSetWallpaper,
            TextView textSetWallpaperBottom) {
        // The 0 reserves no local field slots for observing changes.
        super(bindingComponent, root, 0);
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageSetting = imageSetting;
        this.imageShare = imageShare;
        this.myTemplate = myTemplate;
        this.settingsView = settingsView;
        this.settingsViewCollapse = settingsViewCollapse;
        this.surfaceView = surfaceView;
        this.textSetWallpaper = textSetWallpaper;
        this.textSetWallpaperBottom = textSetWallpaperBottom;
    }
}
