/*
 * Base binding for a layout with two FrameLayouts and an included shimmer binding, all handed in
 * by the subclass constructor. The 1 passed to ViewDataBinding reserves one observed-field slot,
 * which subclasses check as local field 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FramedBinding extends ViewDataBinding {

    public final FrameLayout frameStart;
    public final FrameLayout frameEnd;
    public final ShimmerAdBindingBase permissionShimmer;

    public FramedBinding(Object _bindingComponent, View _root,
                         FrameLayout frameStart, FrameLayout frameEnd,
                         ShimmerAdBindingBase permissionShimmer) {
        super(_bindingComponent, _root, 1);
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.permissionShimmer = permissionShimmer;
    }
}
