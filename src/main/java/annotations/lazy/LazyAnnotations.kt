/*
 * Presents a Java element's annotations as AnnotationDescriptor values. Each raw annotation goes
 * through a nullable memoized function created by the context's storage manager, so repeated
 * lookups of one annotation reuse its result. findAnnotation and hasAnnotation try the raw
 * annotation first and fall back to JavaAnnotationMapper. Iteration adds the mapped deprecated
 * annotation after the converted raw list and drops nulls.
 */
package annotations.lazy

import af.JavaAnnotationMapper
import d3.LazyJavaResolverContext
import gf.JavaAnnotationOwner
import locking.MemoizedFunctionToNullable
import names.FqNameHolder
import oe.FqNames
import se.AnnotationDescriptor
import se.Annotations
import app.datastore.s_2

class LazyAnnotations(
    private val context: LazyJavaResolverContext,
    private val annotationOwner: JavaAnnotationOwner,
    private val fromJavaAnnotations: Boolean
) : Annotations {

    private val annotationCache: MemoizedFunctionToNullable =
        context.components.storageManager.createNullableMemoizedFunction(s_2(this, 15))

    override fun findAnnotation(fqName: FqNameHolder): AnnotationDescriptor? {
        // A raw annotation that converts to null is not returned; the lookup falls through to the
        // mapper.
        annotationOwner.findAnnotation(fqName)?.let { javaAnnotation ->
            val annotationDescriptor = annotationCache.invoke(javaAnnotation) as AnnotationDescriptor?
            if (annotationDescriptor != null) {
                return annotationDescriptor
            }
        }
        return JavaAnnotationMapper.findMappedJavaAnnotation(fqName, annotationOwner, context)
    }

    override fun hasAnnotation(fqName: FqNameHolder): Boolean = findAnnotation(fqName) != null

    /**
     * Answered from the owner's raw annotation list; when empty, the owner is still not empty if
     * its isDeprecatedInJavaDoc() gives the fallback annotation that iterator adds.
     */
    override fun isEmpty(): Boolean {
        val isEmpty = annotationOwner.getAnnotations().isEmpty()
        if (isEmpty) {
            return !annotationOwner.isDeprecatedInJavaDoc()
        }
        // Reached only when the raw list is non-empty, so this returns false.
        return isEmpty
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        val sequence = annotationOwner.getAnnotations().asSequence().map { annotationCache.invoke(it) as AnnotationDescriptor? }
        // The mapped deprecated entry may be null; filterNotNull removes it along with any failed
        // conversions.
        val javaSequence = sequence + JavaAnnotationMapper.findMappedJavaAnnotation(FqNames.deprecated, annotationOwner, context)
        return javaSequence.filterNotNull().iterator()
    }
}
