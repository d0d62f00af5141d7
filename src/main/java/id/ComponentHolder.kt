/*
 * Declares a single accessor whose result is typed Any.
 */
package id

/** An object that holds a generated DI component (Hilt's GeneratedComponentManager). */
interface ComponentHolder {
    fun generatedComponent(): Any
}
