package app.ui.binding;

import android.view.View;

/**
 * Base keeping one view as an untyped Object, which may be null; subclasses cast it back
 * themselves.
 */
public abstract class AbstractSingleBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Instantiates a new abstract single binding.
     *
     * @param scrollable the scrollable
     * @param view the view
     * @param customView the custom view
     */
    public AbstractSingleBinding(Object scrollable, View view, Object customView) {
        super(scrollable, view, 0);
        this.customView = customView;
    }

    /** The custom view. */
    public final Object customView;
}
