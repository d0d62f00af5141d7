package app.datastore

/** Stand-in for DataStore SimpleActor's consumeMessage (internal): handles one message. */
fun interface MessageConsumer {
    suspend fun consume(message: Message)
}
