/*
 * Base binding holding a LinearLayout, a TextView label and a public HobbyItem handler field that
 * this constructor leaves null. The itemContainer argument is stored as layoutHobbies, and the 0
 * passed up means no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.hobbies.HobbyItem;

public abstract class InputBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final LinearLayout layoutHobbies;
    public final TextView labelText;

    public HobbyItem handler;

    public InputBaseBinding(
            Object component,
            View root,
            LinearLayout itemContainer,
            TextView labelText
    ) {
        super(component, root, 0);
        this.layoutHobbies = itemContainer;
        this.labelText = labelText;
    }
}
