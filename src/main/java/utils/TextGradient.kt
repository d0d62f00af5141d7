/*
 * Extends TextView with a horizontal two-color gradient that spans the measured width of the
 * current text.
 */
package utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

/** Paints the text in a left-to-right gradient from [startColor] to [endColor] across its width. */
fun TextView.setTextGradient(startColor: Int, endColor: Int) {
    val width = paint.measureText(text.toString())
    // Past the measured width, CLAMP keeps repeating the edge colors.
    paint.shader = LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
    postInvalidate()
}
