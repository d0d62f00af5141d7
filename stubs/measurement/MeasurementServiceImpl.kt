package measurement

import android.content.Context
import android.net.Uri
import android.view.InputEvent

/**
 * Stand-in for the privacy-sandbox measurement service (no AdServices here): keeps the attribution sources (f) and
 * triggers (g) registered with it; d is the API status, 1 (enabled) since it takes registrations.
 */
class MeasurementServiceImpl(@JvmField val context: Context) {
    @JvmField
    val sources = ArrayList<Pair<Uri, InputEvent?>>()

    @JvmField
    val triggers = ArrayList<Uri>()

    fun f(attributionSource: Uri, inputEvent: InputEvent?) {
        synchronized(sources) { sources.add(attributionSource to inputEvent) }
    }

    fun d(): Int = 1

    fun g(trigger: Uri) {
        synchronized(triggers) { triggers.add(trigger) }
    }
}
