package measurement

import android.net.Uri

/** Stand-in for the privacy-sandbox measurement API's WebSourceRegistrationRequest: the page's top origin. */
class WebSourceRegistrationRequest(@JvmField val topOriginUri: Uri)
