/*
 * Uses elapsedRealtime, so changes to the wall clock cannot block or release clicks.
 */
package listeners

import android.os.SystemClock
import android.view.View

/** A click listener that ignores clicks coming within 600 ms of the last one it let through. */
class SafeClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {
    /**
     * -1 means no click has been let through yet, so the first click always passes.
     */
    private var last = -1L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (last < 0 || now - last >= 600L) {
            last = now
            onClick.invoke(v)
        }
    }
}
