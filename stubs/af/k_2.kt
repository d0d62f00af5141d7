package af

/** Stand-in for kotlin-reflect's JavaTargetAnnotationDescriptor (internal): d is its value argument. */
class k_2(@JvmField val d: Any?)
