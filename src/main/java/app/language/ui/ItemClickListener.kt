/*
 * Forwards a row click to the adapter's `onItemSelected` with that row's model. Mode 0 and every
 * other mode take the same path.
 */
package app.language.ui

import android.view.View

class ItemClickListener(val adapter: LanguageAdapter, val model: LanguageModel, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                adapter.onItemSelected.invoke(model)
            }
            else -> {
                adapter.onItemSelected.invoke(model)
            }
        }
    }
}
