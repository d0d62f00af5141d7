/*
 * Base binding holding a LinearLayout and an EditText from the subclass. The inputContainer
 * argument is stored in btnCreate, and the 0 passed to ViewDataBinding means no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public final LinearLayout btnCreate;
    public final EditText inputField;

    public SearchBaseBinding(
            Object component, View root,
            LinearLayout inputContainer,
            EditText inputField
    ) {
        super(component, root, 0);
        this.btnCreate = inputContainer;
        this.inputField = inputField;
    }
}
