package le

/** Stand-in for a kotlin-reflect reflected Java type (internal) whose upper bounds are read: the wildcard it wraps (a). */
class q1_2(@JvmField val a: java.lang.reflect.WildcardType)
