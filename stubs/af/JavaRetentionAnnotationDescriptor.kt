package af

/** Stand-in for kotlin-reflect's JavaRetentionAnnotationDescriptor (internal): firstArgument is its value argument. */
class JavaRetentionAnnotationDescriptor(@JvmField val firstArgument: Any?)
