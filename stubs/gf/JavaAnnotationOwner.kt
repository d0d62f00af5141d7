package gf

import names.FqNameHolder

/**
 * Stand-in for kotlin-reflect's JavaAnnotationOwner (internal): a Java element's annotations (java.lang.annotation
 * objects, as reflection gives them), one looked up by class name, and whether its Javadoc says @deprecated.
 */
interface JavaAnnotationOwner {
    fun getAnnotations(): Collection<Annotation>

    fun findAnnotation(fqName: FqNameHolder): Annotation?

    fun isDeprecatedInJavaDoc(): Boolean
}
