package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding four views. The two TextView parameters share a type, so swapping them at a call
 * site still compiles.
 */
public abstract class WatchAdsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        // Because it is assigned in a static block rather than at declaration, this is not a
        // compile-time constant and is read at run time instead of being inlined.
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat actionContainer;
    public final TextView titleText;
    public final TextView subtitleText;

    public WatchAdsBaseBinding(
            Object component, View root, ConstraintLayout rootLayout,
            LinearLayoutCompat actionContainer, TextView titleText, TextView subtitleText) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
