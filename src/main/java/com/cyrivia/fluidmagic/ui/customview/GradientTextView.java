/*
 * Paints the text with a horizontal gradient that is rebuilt whenever the view's size changes, so
 * it always spans the current width.
 */
package com.cyrivia.fluidmagic.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView whose text is painted with a left-to-right gold-to-orange gradient. */
public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from x 0 to the new width, and CLAMP extends the end colours past
        // either edge.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, Color.parseColor("#FFCE29"),
                Color.parseColor("#D66D2D"), Shader.TileMode.CLAMP));
    }
}
