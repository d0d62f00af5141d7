/** Stand-in for loaderviewlibrary's LoaderImageView (no registry serves it): an ImageView that shows a grey block until it has an image. */
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class LoaderImageView extends AppCompatImageView {
    /**
     * Starts without the grey block here, unlike the library's view, which starts loading.
     */
    public LoaderImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) setForeground(null);
    }

    /** Drops the image and shows the loading block again. */
    public void resetLoader() {
        setImageDrawable(null);
        setForeground(new ColorDrawable(Color.LTGRAY));
    }
}
