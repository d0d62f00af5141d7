package app.datastore

/**
 * Stand-in for kotlin-reflect's R8-merged one-argument lambdas; kind 15 is LazyJavaAnnotations' descriptor lookup,
 * which turns a Java annotation into the descriptor of its class.
 */
class s_2(@JvmField val reference: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(annotation: Any?): Any? {
        val javaAnnotation = annotation as Annotation
        return se.AnnotationDescriptor(names.FqNameHolder(javaAnnotation.annotationClass.java.name), javaAnnotation)
    }
}
