package textutil

/** Stand-in for the string concatenation R8 outlined from Crashlytics. */
object StringUtil {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
