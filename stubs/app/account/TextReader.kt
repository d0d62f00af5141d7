package app.account

import android.widget.TextView

/** Stand-in for the Facebook SDK's ViewHierarchy.getTextOfView: a text view's text, empty for none. */
object TextReader {
    @JvmStatic
    fun readText(view: TextView?): String = view?.text?.toString() ?: ""
}
