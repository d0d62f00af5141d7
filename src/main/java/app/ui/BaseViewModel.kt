/*
 * Gives view models a main-thread scope and an IO scope that share one Job, so cancelling that Job
 * in onCleared stops coroutines in both when the model is destroyed.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class BaseViewModel : ViewModel() {

    val viewModelJob = Job()

    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    final override fun onCleared() {
        viewModelJob.cancel(null)
        uiScope.coroutineContext.cancel()
        ioScope.coroutineContext.cancel()
    }
}
