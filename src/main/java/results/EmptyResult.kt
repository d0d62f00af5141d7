/*
 * Exposes Unit as a static field that Java code can reference as EmptyResult.INSTANCE.
 */
package results

/** The result of a callback that has nothing to return (Unit). */
object EmptyResult {
    @JvmField
    val INSTANCE: Unit = Unit
}
