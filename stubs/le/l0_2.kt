package le

/** Stand-in for kotlin-reflect's lazy view of a reflected Java element (internal), made from a m0_2. */
class l0_2(@JvmField val source: m0_2)
