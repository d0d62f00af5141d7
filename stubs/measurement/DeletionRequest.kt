package measurement

import android.net.Uri

/**
 * Stand-in for the privacy-sandbox measurement API's DeletionRequest: the origins whose registrations go; none
 * names every registration.
 */
class DeletionRequest(@JvmField val originUris: List<Uri> = emptyList())
