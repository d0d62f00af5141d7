package le

/** Stand-in for a kotlin-reflect Java element (internal): c() is the reflected member it wraps. */
class f0_2(private val member: Any?) {
    fun c(): Any? = member
}
