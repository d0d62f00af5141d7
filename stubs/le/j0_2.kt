package le

/** Stand-in for kotlin-reflect's lazy view of a reflected Java element (internal), made from a k0_2. */
class j0_2(@JvmField val source: k0_2)
