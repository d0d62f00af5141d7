package gg

/** Stand-in for kotlin-reflect's KotlinType (internal) of a class with its type arguments. */
class g0_2(@JvmField val classifier: Any?, @JvmField val arguments: List<Any?>)
