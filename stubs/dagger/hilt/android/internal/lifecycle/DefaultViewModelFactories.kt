/**
 * Stand-in for Hilt's DefaultViewModelFactories (no Hilt compiler here): with no @HiltViewModel classes in the app,
 * every view model of a Hilt activity comes from the activity's own factory.
 */
package dagger.hilt.android.internal.lifecycle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

object DefaultViewModelFactories {
    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        delegateFactory
}
