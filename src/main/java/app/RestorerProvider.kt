package app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity as DelegateHost
import androidx.savedstate.SavedStateRegistry as StateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider as StateProvider

class RestorerProvider : StateProvider {
    @JvmField
    val holder: Any?
    @JvmField
    val option: Int

    constructor(delegate: DelegateHost) {
        option = 0
        holder = delegate
    }

    constructor(registry: StateRegistry) {
        option = 1
        holder = LinkedHashSet<String>()
        // The provider registers itself during construction, so the registry calls saveState under
        // this key.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (option) {
            0 -> {
                val requireArguments = Bundle()
                (holder as DelegateHost).getDelegate()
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
