/*
 * Exposes the preset recycler view as a public final field assigned once by the subclass; the 0
 * passed up declares no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PresetRecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView presetList;

    public PresetRecyclerBindingBase(Object _bindingComponent, View _root,
            RecyclerView rcvMainPreset) {
        super(_bindingComponent, _root, 0);
        this.presetList = rcvMainPreset;
    }
}
