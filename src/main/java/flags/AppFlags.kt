/*
 * A process-wide mutable flag that starts true on each launch.
 */
package flags

/** App-wide switches; showOpenAd is cleared before the system wallpaper picker so the return shows no app-open ad. */
object AppFlags {
    var showOpenAd: Boolean = true
}
