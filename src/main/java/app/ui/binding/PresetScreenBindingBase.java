/*
 * Holds the preset screen's banner frame, back image, add button, recycler and the included
 * layout's binding as public final fields, set once by the subclass. The included binding is kept
 * as a field so its views are reached through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PresetScreenBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frBanner;
    @NonNull
    public final ImageView imvBack;
    @NonNull
    public final ImageButton ivAdd;
    @NonNull
    public final AddButtonBaseBinding toolbarBinding;
    @NonNull
    public final RecyclerView rcvMainPreset;

    public PresetScreenBindingBase(Object _bindingComponent, View _root, FrameLayout frBanner,
            ImageView imvBack, ImageButton ivAdd, AddButtonBaseBinding toolbarBinding,
            RecyclerView rcvMainPreset) {
        // One observable slot, id 0, which the subclass's onFieldChange watches.
        super(_bindingComponent, _root, 1);
        this.frBanner = frBanner;
        this.imvBack = imvBack;
        this.ivAdd = ivAdd;
        this.toolbarBinding = toolbarBinding;
        this.rcvMainPreset = rcvMainPreset;
    }
}
