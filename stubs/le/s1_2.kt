package le

/** Stand-in for kotlin-reflect's reflect-class helpers (internal): a(member) lists the member's annotations. */
object s1_2 {
    @JvmStatic
    fun a(member: Any?): List<Annotation> = (member as? java.lang.reflect.AnnotatedElement)?.declaredAnnotations?.toList() ?: emptyList()
}
