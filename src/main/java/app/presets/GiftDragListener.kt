/*
 * Lets a view be dragged around the screen and opens the premium screen when it is tapped. On
 * ACTION_DOWN it stores the offset between the view's position and the finger's raw screen
 * position. Each ACTION_MOVE adds that offset back and passes the result through
 * PositionLimiter.limit. An ACTION_UP that comes less than 300 ms after the down launches
 * PremiumActivity.
 */
package app.presets

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.util.PositionLimiter
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity

class GiftDragListener(
    private val activity: ThemesActivity
) : View.OnTouchListener {

    private var startOffsetX = 0f
    private var startOffsetY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val duration = event.eventTime - event.downTime
        // This check runs before the when block. A quick release therefore opens the premium
        // screen even if the view was moved, while a slower release falls through to else.
        if (event.action == MotionEvent.ACTION_UP && duration < 300) {
            activity.startActivity(Intent(activity, PremiumActivity::class.java).apply {
                putExtra("key_tracking_screen_from", "ThemesActivity")
                putExtra("KEY_TRACKING_BUY_PREMIUM", "BuyPremiumFromGift")
            })
            return true
        }

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Example: view.x 100 and rawX 250 give an offset of -150. A later rawX of 300
                // then puts the view at x 150, so the same point stays under the finger.
                startOffsetX = view.x - event.rawX
                startOffsetY = view.y - event.rawY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val newX = event.rawX + startOffsetX
                val newY = event.rawY + startOffsetY

                val screenWidth = activity.currentPosition
                val screenHeight = 2000

                // Each limit is the extent minus the view's size. For example, a width of 1080 and
                // a 200-wide view give 880.
                val clampedX = PositionLimiter.limit(newX, (screenWidth - view.width).toFloat())
                val clampedY = PositionLimiter.limit(newY, (screenHeight - view.height).toFloat())

                view.x = clampedX
                view.y = clampedY
                true
            }

            else -> true
        }
    }
}
