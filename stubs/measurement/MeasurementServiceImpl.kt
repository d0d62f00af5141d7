package measurement

import android.content.Context
import android.net.Uri
import android.view.InputEvent

/**
 * Stand-in for the privacy-sandbox measurement service (no AdServices here): keeps the attribution sources (and web
 * sources by their top origin) and triggers (and web triggers by their destination) registered with it, and drops
 * those of a deletion request's origins; the API status is 1 (enabled) since it takes registrations.
 */
class MeasurementServiceImpl(@JvmField val context: Context) {
    @JvmField
    val sources = ArrayList<Pair<Uri, InputEvent?>>()

    @JvmField
    val triggers = ArrayList<Uri>()

    fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        synchronized(sources) { sources.add(attributionSource to inputEvent) }
    }

    /**
     * Always 1 here; the platform's MeasurementManager reports status through a callback and may
     * report the API disabled.
     */
    fun getMeasurementApiStatus(): Int = 1

    fun registerTrigger(trigger: Uri) {
        synchronized(triggers) { triggers.add(trigger) }
    }

    fun registerWebSource(request: WebSourceRegistrationRequest) {
        synchronized(sources) { sources.add(request.topOriginUri to null) }
    }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        synchronized(triggers) { triggers.add(request.destination) }
    }

    fun deleteRegistrations(request: DeletionRequest) {
        val hosts = request.originUris.map { it.host }
        fun matches(uri: Uri) = hosts.isEmpty() || uri.host in hosts
        synchronized(sources) { sources.removeAll { matches(it.first) } }
        synchronized(triggers) { triggers.removeAll { matches(it) } }
    }
}
