/*
 * Runs the screen's injection when the activity signals that its context is ready, so injected
 * members exist before the screen's own setup uses them.
 */
package app

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.hobbies.HiltActivityBase

/** Injects a Hilt screen once it has a context; mode 1 is the hobbies screen, 3 the language screen. */
class ContextReadyListener(val activity: HiltActivityBase<*>, val mode: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.injectActivity()
    }
}
