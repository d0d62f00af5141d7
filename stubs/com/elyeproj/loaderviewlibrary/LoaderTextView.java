/** Stand-in for loaderviewlibrary's LoaderTextView (no registry serves it): a TextView that shows a grey bar until it has text. */
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class LoaderTextView extends AppCompatTextView {
    /**
     * Starts without the grey bar here, unlike the library's view, which starts loading.
     */
    public LoaderTextView(Context context) { super(context); }

    public LoaderTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (text != null && text.length() > 0) setForeground(null);
    }

    /** Empties the text and shows the loading bar again. */
    public void resetLoader() {
        setText("");
        setForeground(new android.graphics.drawable.ColorDrawable(Color.LTGRAY));
    }
}
