/*
 * Base binding that exposes one ImageButton, ivAdd, to subclasses; the 0 passed to ViewDataBinding
 * means it observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class AddButtonBaseBinding extends ViewDataBinding {
    public final ImageButton ivAdd;

    public AddButtonBaseBinding(
            Object component,
            View root,
            ImageButton addButton
    ) {
        super(component, root, 0);
        this.ivAdd = addButton;
    }
}
