/*
 * Passes the binding component and root view straight to CommonBindingBase and adds no views or
 * state of its own.
 */
package app.ui.binding;

import android.view.View;

/** Base of the screens whose binding keeps only its root: CommonBindingBase's root-only form. */
public abstract class ScreenBaseBinding extends CommonBindingBase {
    public ScreenBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
