package gf

/**
 * Stand-in for kotlin-reflect's JavaAnnotationOwner (internal): a Java element's annotations (java.lang.annotation
 * objects, as reflection gives them), one looked up by class name (a), and whether its Javadoc says @deprecated (b).
 */
interface d_2 {
    fun getAnnotations(): Collection<Annotation>

    fun a(fqName: pf.c_2): Annotation?

    fun b(): Boolean
}
