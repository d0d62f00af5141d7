package app.datastore

/** Stand-in for DataStore SimpleActor's onComplete (internal): told when the actor's scope ends, with its cause. */
fun interface CompletionCallback {
    fun onComplete(cause: Throwable?)
}
