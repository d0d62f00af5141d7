package crashdata

/** Stand-in for Crashlytics' report BinaryImage: where a loaded library lies, its name and its build id. */
data class BinaryImageInfo(val baseAddress: Long?, val size: Long?, val name: String?, val uuid: String?)
