/*
 * Switches the visibility of the settings panel and its collapsed bar at set points in an
 * animation, chosen by action.
 */
package app.wallpaper.actions

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity

class WallpaperAnimationListener(
    private val activity: WallpaperActivity,
    private val action: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Called on every animation frame, so after the threshold is passed the same visibility is set
     * again on each later frame.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val binding = activity.binding
        when (action) {
            0 -> {
                // Action 0 hides the collapsed bar early, once the fraction reaches 0.1.
                if (animator.animatedFraction >= 0.1) {
                    binding.settingsViewCollapse.visibility = View.INVISIBLE
                }
            }
            else -> {
                // Any other action waits until 0.8, for example a frame at 0.85, then hides the
                // settings view and shows the collapsed bar.
                if (animator.animatedFraction >= 0.8) {
                    val settingsView = binding.settingsView.root as LinearLayout
                    settingsView.visibility = View.INVISIBLE
                    binding.settingsViewCollapse.visibility = View.VISIBLE
                }
            }
        }
    }
}
