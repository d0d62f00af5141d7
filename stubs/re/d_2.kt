package re

/** Stand-in for kotlin-reflect's CallableMemberDescriptor (internal): a member known by name. */
open class d_2(private val name: String) {
    fun getName(): String = name
}
