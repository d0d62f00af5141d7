package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;

/**
 * Base for preset item layouts with an ad slot; nine final view fields, each assigned once in the
 * constructor.
 */
public abstract class AbstractPresetBinding extends androidx.databinding.ViewDataBinding {

    /** The Constant DEFAULT_INDEX. */
    public static final int DEFAULT_INDEX = 0;

    /** The check item selected. */
    public final ImageView checkItemSelected;

    /** The fr ads. */
    public final FrameLayout frAds;

    /** The image preset. */
    public final ImageView imvWallpaper;

    /** The imv apply selected. */
    public final ImageView imvApplySelected;

    /** The iv premium. */
    public final TextView ivPremium;

    /** The layout item wallpaper. */
    public final ConstraintLayout layoutItemWallpaper;

    /** The my template. */
    public final TemplateView myTemplate;

    /** The relay ads. */
    public final RelativeLayout relayAds;

    /** The text name preset. */
    public final TextView tvName;

    /**
     * Creates a new AbstractPresetBinding instance.
     *
     * @param scrollable the scrollable
     * @param view the view
     * @param checkItemSelected the check item selected
     * @param frameAds the frame ads
     * @param imagePreset the image preset
     * @param applyIcon the apply icon
     * @param premiumIcon the premium icon
     * @param backgroundLayout the background layout
     * @param templateView the template view
     * @param relayAds the relay ads
     * @param presetName the preset name
     */
    public AbstractPresetBinding(Object scrollable, View view, ImageView checkItemSelected, FrameLayout frameAds, ImageView imagePreset, ImageView applyIcon, TextView premiumIcon, ConstraintLayout backgroundLayout, TemplateView templateView, RelativeLayout relayAds, TextView presetName) {
        // The parent receives the root view, DEFAULT_INDEX (0) and the first argument as passed.
        // Parameter order matches the field order above, and subclasses must pass views in that
        // order rather than by index.
        super(scrollable, view, DEFAULT_INDEX);
        this.checkItemSelected = checkItemSelected;
        this.frAds = frameAds;
        this.imvWallpaper = imagePreset;
        this.imvApplySelected = applyIcon;
        this.ivPremium = premiumIcon;
        this.layoutItemWallpaper = backgroundLayout;
        this.myTemplate = templateView;
        this.relayAds = relayAds;
        this.tvName = presetName;
    }

    public static AbstractPresetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_wallpaper, parent, attachToParent, null);
    }
}
