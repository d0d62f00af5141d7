/*
 * An abstract data-binding base that holds the main screen's views as final fields. Each
 * constructor argument after view is stored in the field declared at the same position. Because no
 * local fields are observed, subclasses only hold these references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBindingBase extends ViewDataBinding {
    public final ImageView btnCloseFloat;
    public final FrameLayout frAdContainer;
    public final ConstraintLayout gift;
    public final ImageView imvSettings;
    public final LottieAnimationView ivPro;
    public final ProgressBar progressBar;
    public final TabLayout tabs;
    public final View divider;
    public final ViewPager2 vpAllCategory;

    /**
     * The arguments are matched by position, not by name. For example, rootLayout goes to gift and
     * bannerImage goes to imvSettings.
     */
    public MainBindingBase(Object bindingComponent, View view, ImageView imageView, FrameLayout frameLayout, ConstraintLayout rootLayout, ImageView bannerImage, LottieAnimationView animationView, ProgressBar progressBar, TabLayout tabLayout, View divider, ViewPager2 viewPager) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, view, 0);
        this.btnCloseFloat = imageView;
        this.frAdContainer = frameLayout;
        this.gift = rootLayout;
        this.imvSettings = bannerImage;
        this.ivPro = animationView;
        this.progressBar = progressBar;
        this.tabs = tabLayout;
        this.divider = divider;
        this.vpAllCategory = viewPager;
    }
}
