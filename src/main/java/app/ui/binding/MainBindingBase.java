package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds nine views set once by a subclass; every field is final, so each view must be found before
 * this constructor runs.
 */
public abstract class MainBindingBase extends e_2 {
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView bannerImage;
    public final LottieAnimationView animationView;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final View divider;
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional and two are ImageView, so swapping imageView and bannerImage still
     * compiles.
     */
    public MainBindingBase(Object bindingComponent, View view, ImageView imageView, FrameLayout frameLayout, ConstraintLayout rootLayout, ImageView bannerImage, LottieAnimationView animationView, ProgressBar progressBar, TabLayout tabLayout, View divider, ViewPager2 viewPager) {
        super(view, 0, bindingComponent);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
