package af

/** Stand-in for kotlin-reflect's JavaRetentionAnnotationDescriptor (internal): d is its value argument. */
class j_2(@JvmField val d: Any?)
