package app.ui.binding;

import android.view.View;

import androidx.databinding.e_2;

public abstract class CommonBindingBase extends e_2 {

    public View firstView;
    public View secondView;

    /**
     * This form leaves firstView and secondView null; the bindings here use the four-argument
     * form.
     */
    public CommonBindingBase(Object bindingComponent, View v) {
        super(v, 0, bindingComponent);
    }

    public CommonBindingBase(Object bindingComponent, View v, View firstView, View secondView) {
        super(v, 0, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
