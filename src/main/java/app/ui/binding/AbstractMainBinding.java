package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.ads.nativead.TemplateView;

import eightbitlab.com.blurview.BlurView;

/**
 * Base for MainBinding; every view field is final and is set once, in the constructor.
 */
public abstract class AbstractMainBinding extends androidx.databinding.ViewDataBinding {

    /** The Constant DEFAULT_INDEX. */
    public static final int DEFAULT_INDEX = 0;

    /** The blur loading ads. */
    public final BlurView blurLoadingAds;

    /** The iv done. */
    public final ImageView ivDone;

    /** The main. */
    public final ConstraintLayout mainLayout;

    /** The my template. */
    public final TemplateView myTemplate;

    /** The rcl language. */
    public final RecyclerView rclLanguage;

    /**
     * Creates a new AbstractMainBinding instance.
     *
     * @param scrollable the scrollable
     * @param view the view
     * @param blurLoadingAds the blur loading ads
     * @param ivDone the iv done
     * @param mainLayout the main layout
     * @param myTemplate the my template
     * @param rclLanguage the rcl language
     * @param rootLayout the root layout
     */
    public AbstractMainBinding(Object scrollable, View view, BlurView blurLoadingAds, ImageView ivDone, ConstraintLayout mainLayout, TemplateView myTemplate, RecyclerView rclLanguage, ConstraintLayout rootLayout) {
        // The parent gets the root view, DEFAULT_INDEX (0) and the first argument unchanged,
        // before any field is assigned.
        super(scrollable, view, DEFAULT_INDEX);
        this.blurLoadingAds = blurLoadingAds;
        this.ivDone = ivDone;
        this.mainLayout = mainLayout;
        this.myTemplate = myTemplate;
        this.rclLanguage = rclLanguage;
        // rootLayout is declared below the constructor, but as a final field it must still be
        // assigned here exactly once.
        this.rootLayout = rootLayout;
    }

    /**
     * Root layout.
     */
    public final ConstraintLayout rootLayout;
}
