package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one final ImageButton, fixed at construction.
 */
public abstract class AddButtonBaseBinding extends ViewDataBinding {
    public final ImageButton addButton;

    public AddButtonBaseBinding(
            Object component,
            View root,
            ImageButton addButton
    ) {
        super(root, 0, component);
        this.addButton = addButton;
    }
}
