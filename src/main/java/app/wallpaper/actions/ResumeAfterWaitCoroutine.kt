/*
 * Suspends the caller until the given job completes, by joining it.
 */
package app.wallpaper.actions

import kotlinx.coroutines.Job

class ResumeAfterWaitCoroutine(private val job: Job) {

    suspend fun run() {
        job.join()
    }
}
