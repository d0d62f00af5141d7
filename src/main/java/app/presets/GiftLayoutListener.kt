/*
 * Keeps the themes screen's stored drag bound in step with the gift's parent width, so a change in
 * width is picked up on the next layout.
 */
package app.presets

import android.view.View
import android.view.ViewTreeObserver
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity

class GiftLayoutListener(
    private val activity: ThemesActivity,
    private val parentView: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * This runs on every layout pass. The parent width goes into currentPosition, which
     * GiftDragListener uses as its horizontal drag bound.
     */
    override fun onGlobalLayout() {
        // Before the parent is laid out its width is 0, so the bound stays 0 until the first pass.
        val parentWidth = parentView.width
        activity.currentPosition = parentWidth
    }
}
