package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base keeping a single ImageView; DEFAULT_INDEX (0) is the index passed to the parent.
 */
public abstract class AbstractImageBinding extends androidx.databinding.ViewDataBinding {

    /** The Constant DEFAULT_INDEX. */
    public static final int DEFAULT_INDEX = 0;

    /** The image. */
    public final ImageView image;

    /**
     * Creates a new AbstractImageBinding instance.
     *
     * @param opaque the opaque
     * @param view the view
     * @param image the image
     */
    public AbstractImageBinding(Object opaque, View view, ImageView image) {
        super(opaque, view, DEFAULT_INDEX);
        this.image = image;
    }
}
