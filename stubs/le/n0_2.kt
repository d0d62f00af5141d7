package le

/** Stand-in for kotlin-reflect's lazy view of a reflected Java element (internal), made from a o0_2. */
class n0_2(@JvmField val source: o0_2)
