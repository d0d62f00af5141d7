package af

/** Stand-in for kotlin-reflect's JavaTargetAnnotationDescriptor (internal): firstArgument is its value argument. */
class JavaTargetAnnotationDescriptor(@JvmField val firstArgument: Any?)
