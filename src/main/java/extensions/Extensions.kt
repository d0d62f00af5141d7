/*
 * Small view and context helpers for showing and hiding views, debouncing clicks and wrapping a
 * context in the saved app language.
 */
package extensions

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View
import listeners.SafeClickListener
import java.util.Locale

object Extensions {
    /** The context in the language saved under `keyLang` (preferences named after the package); unchanged when none is saved. */
    fun wrapContext(context: Context): Context {
        val lang = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getString("keyLang", null) ?: return context
        // The saved value is read as a BCP 47 tag, so "pt-BR", for example, gives Portuguese
        // (Brazil).
        val locale = Locale.forLanguageTag(lang)
        // This also changes the JVM-wide default locale, which affects formatting across the
        // process and not just this context.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return ContextWrapper(context.createConfigurationContext(config))
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** A click listener that ignores clicks coming within 600 ms of the last one it let through. */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) = setOnClickListener(SafeClickListener(onClick))
