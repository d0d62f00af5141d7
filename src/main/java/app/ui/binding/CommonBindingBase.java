/*
 * An abstract data-binding base that keeps two views handed in by subclass constructors.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonBindingBase extends ViewDataBinding {

    public View firstView;
    public View secondView;

    public CommonBindingBase(Object bindingComponent, View v) {
        // The 0 is ViewDataBinding's count of observable local fields; this binding observes none.
        super(bindingComponent, v, 0);
    }

    public CommonBindingBase(Object bindingComponent, View v, View firstView, View secondView) {
        super(bindingComponent, v, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
