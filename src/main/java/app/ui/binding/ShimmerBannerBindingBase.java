/*
 * Gives a banner placeholder's shimmer container root a public final field assigned once at
 * construction; zero observable slots are declared, so no field changes are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBannerBindingBase extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    public ShimmerBannerBindingBase(Object _bindingComponent, View _root,
            ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root, 0);
        this.shimmerContainer = shimmerContainer;
    }
}
