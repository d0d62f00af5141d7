/*
 * Carries a ContentView and an integer mode as a Runnable's state.
 */
package views

/** Work posted to a ContentView; bare: what [mode] 3 does is not known from its one caller. */
class ContentViewAction(val view: ContentView, val mode: Int) : Runnable {
    override fun run() {
    }
}
