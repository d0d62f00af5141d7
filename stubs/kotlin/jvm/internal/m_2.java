package kotlin.jvm.internal;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import lifecycleinternal.SavedStateHandlesVM;

/**
 * Stand-in for an R8 bag of library statics moved here; t is AndroidX Lifecycle's getSavedStateHandlesVM: the
 * owner's view model that keeps its saved-state handles.
 */
public final class m_2 {
    public static SavedStateHandlesVM t(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }
}
