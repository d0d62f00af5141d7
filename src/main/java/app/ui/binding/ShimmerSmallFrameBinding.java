/*
 * Base binding pairing a FrameLayout with an included shimmer binding from the subclass; the 1
 * passed to ViewDataBinding reserves one observed-field slot, which the subclass checks as slot 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerSmallFrameBinding extends ViewDataBinding {
    public final FrameLayout frameRoot;
    public final ShimmerBannerBindingBase shimmerInclude;

    public ShimmerSmallFrameBinding(Object _bindingComponent, View _root,
                                    FrameLayout frameRoot, ShimmerBannerBindingBase shimmerInclude) {
        super(_bindingComponent, _root, 1);
        this.frameRoot = frameRoot;
        this.shimmerInclude = shimmerInclude;
    }
}
