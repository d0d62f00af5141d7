/*
 * Wraps ViewModelProvider for one FragmentActivity, so each create call returns the instance
 * stored in that activity's ViewModelStore and builds it on first request.
 */
package app.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Gives the activity-scoped view model of a class, so the activity and its fragments share one. */
class ViewModelCreator(private val activity: FragmentActivity) {
    fun <T : ViewModel> create(modelClass: Class<T>): T = ViewModelProvider(activity)[modelClass]
}
