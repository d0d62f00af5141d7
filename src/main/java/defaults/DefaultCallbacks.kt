/*
 * Shares one do-nothing NullaryFunction under three names, so all three fields are the very same
 * instance.
 */
package defaults

import functions.NullaryFunction

/** The callbacks of native ad loads whose caller has nothing to do once the ad is in. */
object DefaultCallbacks {
    @JvmField
    val DEFAULT: NullaryFunction<Unit> = NullaryFunction { }

    @JvmField
    val onNativeLoadedDefault: NullaryFunction<Unit> = DEFAULT

    @JvmField
    val onLanguageFallbackDone: NullaryFunction<Unit> = DEFAULT
}
