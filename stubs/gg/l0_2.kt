package gg

/** Stand-in for kotlin-reflect's TypeProjectionImpl (internal): a type with its variance. */
class l0_2(@JvmField val type: Any?, @JvmField val variance: p1_2)
