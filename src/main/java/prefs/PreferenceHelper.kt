/*
 * Global holders only: sharedPreferences starts null, and reading context before it is assigned
 * makes lateinit throw.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's default preferences, made on first use from [context] (set when Themes opens). */
object PreferenceHelper {
    var sharedPreferences: SharedPreferences? = null
    lateinit var context: Context
}
