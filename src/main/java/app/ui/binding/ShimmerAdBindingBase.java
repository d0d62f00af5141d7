/*
 * Exposes the shimmer container root of an ad layout as a public final field set once by the
 * subclass; the 0 passed up means no fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerAdBindingBase extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    public ShimmerAdBindingBase(Object _bindingComponent, View _root,
            ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root, 0);
        this.shimmerContainer = shimmerContainer;
    }
}
