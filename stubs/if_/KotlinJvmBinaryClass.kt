package if_

/** Stand-in for kotlin-reflect's KotlinJvmBinaryClass (internal): one compiled part of a package. */
class KotlinJvmBinaryClass(@JvmField val name: String)
