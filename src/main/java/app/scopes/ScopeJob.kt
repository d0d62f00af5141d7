package app.scopes

import kotlinx.coroutines.Job

/** The Job of a scope coroutine (coroutineScope, withContext): the flow check climbs past these to the emitting job. */
interface ScopeJob : Job
