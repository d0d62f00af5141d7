package xe

/** Stand-in for kotlin-reflect's ReflectJavaEnumValueAnnotationArgument (internal): the enum constant it holds. */
class ReflectJavaEnumValueAnnotationArgument(@JvmField val value: Enum<*>) : gf.JavaEnumValueAnnotationArgument
