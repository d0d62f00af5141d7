package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for a preset item; four final views, each assigned once.
 */
public abstract class AbstractPresetItemBinding extends androidx.databinding.ViewDataBinding {

    /** The apply selected. */
    public final ImageView applyIcon;

    /** The image preset. */
    public final ImageView presetImage;

    /** The iv premium. */
    public final ImageView premiumIcon;

    /** The text name preset. */
    public final TextView presetName;

    /**
     * Creates a new AbstractPresetItemBinding instance.
     *
     * @param stickyHeader the sticky header
     * @param view the view
     * @param presetImage the preset image
     * @param applyIcon the apply icon
     * @param premiumIcon the premium icon
     * @param presetName the preset name
     */
    public AbstractPresetItemBinding(Object stickyHeader, View view, ImageView presetImage, ImageView applyIcon, ImageView premiumIcon, TextView presetName) {
        // The first argument goes to the parent unchanged with index 0. presetImage comes before
        // applyIcon here, unlike the field order above.
        super(stickyHeader, view, 0);
        this.presetImage = presetImage;
        this.applyIcon = applyIcon;
        this.premiumIcon = premiumIcon;
        this.presetName = presetName;
    }
}
