/*
 * Supplies saved state in one of two modes. With option 0 it calls getDelegate() on the activity
 * and returns an empty Bundle. With option 1 it owns a set of class names, registers itself under
 * the Restarter key when constructed, and saves that set as an ArrayList under classes_to_restore.
 */
package app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistry

class RestorerProvider : SavedStateRegistry.SavedStateProvider {
    @JvmField
    val holder: Any?
    @JvmField
    val option: Int

    constructor(delegate: AppCompatActivity) {
        option = 0
        holder = delegate
    }

    constructor(registry: SavedStateRegistry) {
        option = 1
        // A LinkedHashSet keeps insertion order and drops duplicates, so each name is saved once,
        // in the order it was added.
        holder = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (option) {
            0 -> {
                val requireArguments = Bundle()
                (holder as AppCompatActivity).getDelegate()
                return requireArguments
            }
            else -> {
                val bundle = Bundle()
                bundle.putStringArrayList(
                    "classes_to_restore",
                    ArrayList<String>((holder as LinkedHashSet<String>))
                )
                return bundle
            }
        }
    }
}
