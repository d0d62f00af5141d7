/*
 * Lays out a 200 by 100 bar over a 200 by 300 scrolling view inside a 200 by 400 coordinator. It
 * then checks that BaseBehavior moves the bar both by touch drags and by accessibility scroll
 * actions, with the bar's top always kept between minus its height and zero.
 */
package app.appbar

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBarBehaviorTest {
    private fun event(action: Int, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, y, 0)

    @Test
    fun dragAndAccessibilityMoveTheBarWithinItsHeight() {
        val context = RuntimeEnvironment.getApplication()
        val parent = CoordinatorLayout(context)
        val behavior = BaseBehavior()
        val bar = View(context)
        parent.addView(bar, CoordinatorLayout.LayoutParams(200, 100).apply { this.behavior = behavior })
        val content = View(context)
        parent.addView(content, CoordinatorLayout.LayoutParams(200, 300).apply { this.behavior = AppBarLayout.ScrollingViewBehavior() })
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        // A real measure and layout is needed so the bar has a height to clamp against.
        parent.layout(0, 0, 200, 400)

        // The down event starts the drag at y 50 and sets the reference point for the moves.
        behavior.onInterceptTouchEvent(parent, bar, event(MotionEvent.ACTION_DOWN, 50f))
        assertTrue(behavior.onTouchEvent(parent, bar, event(MotionEvent.ACTION_MOVE, 20f)))
        // Moving from y 50 to 20 shifts the bar up by 30, so its top is -30.
        assertEquals(-30, bar.top)
        // Moving on to -500 would shift it 520 more, but the offset stops at -100.
        behavior.onTouchEvent(parent, bar, event(MotionEvent.ACTION_MOVE, -500f))
        assertEquals(-100, bar.top) // no further than its height

        // Scrolling backward expands the bar fully to top 0, and scrolling forward collapses it
        // again to -100.
        assertTrue(ViewCompat.performAccessibilityAction(bar, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null))
        assertEquals(0, bar.top)
        assertTrue(ViewCompat.performAccessibilityAction(bar, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null))
        assertEquals(-100, bar.top)
    }
}
