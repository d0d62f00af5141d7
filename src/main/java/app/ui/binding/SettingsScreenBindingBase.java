/*
 * Holds the nine views a concrete binding picks out of its layout, in public final fields so
 * callers reach them straight through the binding. The constructor hands the component and root to
 * ViewDataBinding, then assigns each view parameter to its field in the order given.
 */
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
public abstract class SettingsScreenBindingBase extends ViewDataBinding {

    public final RelativeLayout btnLanguage;
    public final RelativeLayout btnRateUs;
    public final RelativeLayout btnShare;
    public final FrameLayout frameContainer;
    public final ImageView imvBackSettings;
    public final LottieAnimationView ivPro;
    public final TextView tvLanguage;
    public final GradientTextView tvRemoveAds;
    public final TextView tvVersion;

    public SettingsScreenBindingBase(
            Object component, View root,
            RelativeLayout startLayout, RelativeLayout centerLayout, RelativeLayout endLayout,
            FrameLayout frameContainer, ImageView iconImage, LottieAnimationView animationView,
            TextView titleText, GradientTextView gradientText, TextView subtitleText
    ) {
        // 0 tells ViewDataBinding that no local observable fields are tracked, which matches
        // SettingsScreenBinding's onFieldChange always returning false.
        super(component, root, 0);

        // SettingsScreenBinding passes object[7], object[11] and object[13] here in that order, so
        // those slots become btnLanguage, btnRateUs and btnShare; swapping two same-typed
        // arguments compiles but ties the wrong view.
        this.btnLanguage = startLayout;
        this.btnRateUs = centerLayout;
        this.btnShare = endLayout;
        this.frameContainer = frameContainer;
        this.imvBackSettings = iconImage;
        this.ivPro = animationView;
        this.tvLanguage = titleText;
        this.tvRemoveAds = gradientText;
        this.tvVersion = subtitleText;
    }
}
