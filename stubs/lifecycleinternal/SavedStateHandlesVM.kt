package lifecycleinternal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Stand-in for AndroidX Lifecycle's internal SavedStateHandlesVM: the saved-state handles of one owner, by key. */
class SavedStateHandlesVM : ViewModel() {
    val handles = mutableMapOf<String, SavedStateHandle>()
}
