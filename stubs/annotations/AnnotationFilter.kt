package annotations

import declarations.AnnotatedDescriptor
import declarations.ClassDescriptor

/** Stand-in for kotlin-reflect's PlatformDependentDeclarationFilter (internal): which built-in members a class keeps. */
interface AnnotationFilter {
    fun isAvailable(classDescriptor: ClassDescriptor, annotatedDescriptor: AnnotatedDescriptor): Boolean
}
