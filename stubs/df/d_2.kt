package df

/** Stand-in for kotlin-reflect's JvmPackageScope (internal): its package fragment (c) and resolver context (b). */
class d_2(@JvmField val b: d3.e_2, @JvmField val c: r_2)
