package measurement

import android.net.Uri

/** Stand-in for the privacy-sandbox measurement API's WebTriggerRegistrationRequest: the trigger's destination. */
class WebTriggerRegistrationRequest(@JvmField val destination: Uri)
