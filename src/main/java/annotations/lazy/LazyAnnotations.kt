package annotations.lazy

import locking.LockBasedStorageManager
import locking.MemoizedFunctionToNullable
import se.h_2
import app.datastore.s_2

class LazyAnnotations(
    private val context: d3.e_2,
    private val annotationOwner: gf.d_2,
    private val fromJavaAnnotations: Boolean
) : h_2 {

    private val annotationCache: MemoizedFunctionToNullable = ((context.a as cf.a_2).a as LockBasedStorageManager)
        .createNullableMemoizedFunction(s_2(this, 15))

    /**
     * A cached descriptor wins; when the owner has no such annotation or it maps to null, the
     * fallback lookup is used.
     */
    override fun a(fqName: pf.c_2): se.c_2? {
        annotationOwner.a(fqName)?.let { javaAnnotation ->
            val annotationDescriptor = annotationCache.invoke(javaAnnotation) as se.c_2?
            if (annotationDescriptor != null) {
                return annotationDescriptor
            }
        }
        return af.c_2.a(fqName, annotationOwner, context)
    }

    override fun c(fqName: pf.c_2): Boolean = a(fqName) != null

    /**
     * Answered from the owner's raw annotation list; when empty, the owner is still not empty if
     * its b() (deprecated in its documentation) gives the fallback annotation that iterator adds.
     */
    override fun isEmpty(): Boolean {
        val isEmpty = annotationOwner.getAnnotations().isEmpty()
        if (isEmpty) {
            return !annotationOwner.b()
        }
        return isEmpty
    }

    /**
     * Cached descriptors for each annotation, followed by one extra fallback entry, then filtered.
     */
    override fun iterator(): Iterator<se.c_2> {
        val sequence = annotationOwner.getAnnotations().asSequence().map { annotationCache.invoke(it) as se.c_2? }
        val javaSequence = sequence + af.c_2.a(oe.o_2.m, annotationOwner, context)
        return javaSequence.filterNotNull().iterator()
    }
}
