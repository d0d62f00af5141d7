/*
 * Suspends 400 ms in the caller's context, then hides the given activity's loading dialog on the
 * main thread.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedLoading(binding: BaseActivity<*>) {
    delay(400)
    withContext(Dispatchers.Main) {
        loadingDelayAction(binding)
    }
}

/** Closes the loading dialog the wait covered. */
fun loadingDelayAction(activity: BaseActivity<*>) = activity.hideLoadingDialog()
