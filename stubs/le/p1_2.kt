package le

/** Stand-in for kotlin-reflect's ReflectJavaClassifierType (internal): a reflected bound type. */
class p1_2(@JvmField val reflectType: java.lang.reflect.Type, @JvmField val annotations: Any?)
