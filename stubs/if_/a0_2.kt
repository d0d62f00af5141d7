package if_

/** Stand-in for kotlin-reflect's KotlinJvmBinaryClass (internal): one compiled part of a package. */
class a0_2(@JvmField val name: String)
