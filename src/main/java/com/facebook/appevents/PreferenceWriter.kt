/*
 * Stores one value in SharedPreferences, picking the typed putter from the value's runtime type.
 */
package com.facebook.appevents

import android.content.SharedPreferences

/** Writes one preference: [value] a Boolean, an Int, a Long, a Float or a String (null removes it). */
object PreferenceWriter {
    @JvmStatic
    fun put(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        // A type not matched, for example a Double 1.5, falls to the else branch and is saved as
        // the string "1.5".
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }
}
