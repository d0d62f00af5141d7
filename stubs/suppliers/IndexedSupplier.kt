package suppliers

/** Stand-in for kotlin-reflect's R8-merged no-argument lambdas; kind 3 lists the names of a deserialized enum's entries. */
class IndexedSupplier(@JvmField val owner: app.messaging.MessagingState, @JvmField val kind: Int) : () -> Any? {
    /**
     * Ignores kind, unlike merged lambdas.
     */
    override fun invoke(): Any? = (owner.primary as Map<*, *>).keys.toSet()
}
