package re

/** Stand-in for kotlin-reflect's ModuleDescriptor (internal): a0 gives the capability stored under a key. */
class b0_2(private val capabilities: Map<Any, Any?>) {
    fun a0(key: Any): Any? = capabilities[key]
}
