package callbacks

/**
 * Stand-in for kotlin-reflect's R8-merged one-argument lambdas; kind 8 is a deserialized enum class's entry lookup:
 * the enum entry of a name, from the entries the owner keyed by name (null for none).
 */
class IndexedFunction(@JvmField val kind: Int, @JvmField val owner: app.messaging.MessagingState, @JvmField val descriptor: Any?) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? = (owner.primary as Map<*, *>)[name]
}
