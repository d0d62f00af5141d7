package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.fluidmagic.ui.customview.GradientTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with nine final view fields. The three RelativeLayouts share a type, as do the two plain
 * TextViews, so argument order alone ties each of them to its view.
 */
public abstract class HomeItemBaseBinding extends ViewDataBinding {

    public final RelativeLayout startLayout;
    public final RelativeLayout centerLayout;
    public final RelativeLayout endLayout;
    public final FrameLayout frameContainer;
    public final ImageView iconImage;
    public final LottieAnimationView animationView;
    public final TextView titleText;
    public final GradientTextView gradientText;
    public final TextView subtitleText;

    public HomeItemBaseBinding(
            Object component, View root,
            RelativeLayout startLayout, RelativeLayout centerLayout, RelativeLayout endLayout,
            FrameLayout frameContainer, ImageView iconImage, LottieAnimationView animationView,
            TextView titleText, GradientTextView gradientText, TextView subtitleText
    ) {
        super(root, 0, component);

        this.startLayout = startLayout;
        this.centerLayout = centerLayout;
        this.endLayout = endLayout;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.titleText = titleText;
        this.gradientText = gradientText;
        this.subtitleText = subtitleText;
    }
}
