package zf

/** Stand-in for kotlin-reflect's MemberScope (internal): the declarations a scope holds. */
open class n_2(@JvmField val descriptors: List<Any?> = emptyList())
