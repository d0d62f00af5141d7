package xe

/** Stand-in for kotlin-reflect's ReflectJavaEnumValueAnnotationArgument (internal): the enum constant it holds (b). */
class v(@JvmField val b: Enum<*>) : gf.k_2
