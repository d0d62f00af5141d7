package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes only the preset RecyclerView, which subclasses take from their bindings array.
 */
public abstract class MainPresetListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvMainPreset;

    public MainPresetListBindingBase(Object _bindingComponent, View _root, RecyclerView rcvMainPreset) {
        super(_root, 0, _bindingComponent);
        this.rcvMainPreset = rcvMainPreset;
    }
}
