/*
 * Holds the typed views of the choose-effect layout, plus the included layout's binding, as public
 * final fields set once by the subclass from its mapped view array. Callers reach the included
 * layout's views through that binding rather than through fields of their own here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.fluidmagic.ui.component.wallpaper.fluids.FluidsSurfaceView;

public abstract class ChooseEffectBindingBase extends ViewDataBinding {
    @NonNull
    public final AbstractCustomBinding includedEffectView;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final FluidsSurfaceView surfaceView;
    @NonNull
    public final TextView txtNext;
    @NonNull
    public final TextView txtTitle;

    public ChooseEffectBindingBase(Object _bindingComponent, View _root,
            AbstractCustomBinding includedEffectView, ImageView imageBack,
            FluidsSurfaceView surfaceView, TextView txtNext, TextView txtTitle) {
        // The 1 reserves one observable slot, the local field id 0 that the subclass's
        // onFieldChange checks.
        super(_bindingComponent, _root, 1);
        this.includedEffectView = includedEffectView;
        this.imageBack = imageBack;
        this.surfaceView = surfaceView;
        this.txtNext = txtNext;
        this.txtTitle = txtTitle;
    }
}
