package app.jobs

/** A coroutine Job, which knows its parent. */
typealias ParentedJob = kotlinx.coroutines.Job
