package g

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Stand-in for AndroidX Lifecycle's ViewModelProvider under an R8 name: t(cls) is get(cls). */
class c_2(owner: ViewModelStoreOwner) {
    /**
     * Ignores the owner's default factory, which ViewModelProvider(owner) uses.
     */
    private val provider = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())

    fun <T : ViewModel> t(modelClass: Class<T>): T = provider.get(modelClass)
}
