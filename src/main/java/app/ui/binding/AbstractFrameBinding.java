package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base keeping one FrameLayout; the parent always gets index 0 and the first argument as passed.
 */
public abstract class AbstractFrameBinding extends androidx.databinding.ViewDataBinding {

    /** The frame layout. */
    public final FrameLayout frameLayout;

    /**
     * Creates a new AbstractFrameBinding instance.
     *
     * @param scrollable the scrollable
     * @param view the view
     * @param frameLayout the frame layout
     */
    public AbstractFrameBinding(Object scrollable, View view, FrameLayout frameLayout) {
        super(scrollable, view, 0);
        this.frameLayout = frameLayout;
    }
}
