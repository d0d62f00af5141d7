/*
 * Acts as a lazy factory: nothing is created until invoke, and any mode other than 4 or 5 gives
 * null.
 */
package common

import androidx.fragment.app.Fragment
import app.presets.PresetsViewModel
import app.viewmodel.ViewModelCreator

/** A fragment's view-model initializer: modes 4 and 5 (My design, Hot) give the activity's PresetsViewModel. */
class LazyInitializer(private val fragment: Fragment, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        // requireActivity throws when the fragment is not attached, so invoke has to wait until it
        // is.
        4, 5 -> ViewModelCreator(fragment.requireActivity()).create(PresetsViewModel::class.java)
        else -> null
    }
}
