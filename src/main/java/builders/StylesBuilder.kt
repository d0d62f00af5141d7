/*
 * value returns a new AdStyles on every read; no instance is cached.
 */
package builders

import nativestyles.AdStyles

/** Builds the look a native template is given; [kind] tells the callers apart. */
class StylesBuilder(private val kind: Int) {
    val value: AdStyles get() = AdStyles()
}
