package le

/** Stand-in for a kotlin-reflect reflected Java element (internal) that the R8-merged lazies wrap. */
class k0_2(@JvmField val element: Any?)
