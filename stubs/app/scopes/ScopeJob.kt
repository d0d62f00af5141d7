package app.scopes

import kotlinx.coroutines.Job

/** Stand-in for kotlinx-coroutines' internal ScopeCoroutine: the job of a coroutineScope block inside its caller. */
interface ScopeJob : Job
