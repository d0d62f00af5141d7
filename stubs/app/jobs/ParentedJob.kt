/** Stand-in for kotlinx-coroutines' JobSupport as a job with a parent: the same thing as kotlinx.coroutines.Job. */
package app.jobs

typealias ParentedJob = kotlinx.coroutines.Job
