package re

/** Stand-in for kotlin-reflect's lazy scope holder (internal): computes its scope (b) from its argument (c). */
class s0_2(@JvmField val b: (Any?) -> Any?, @JvmField val c: Any?)
