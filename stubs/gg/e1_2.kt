package gg

/** Stand-in for kotlin-reflect's TypeProjection (internal): the projected type. */
class e1_2(@JvmField val type: Any?)
