package declarations

/** Stand-in for kotlin-reflect's Annotated (internal): a declaration and its annotations. */
interface AnnotatedDescriptor {
    val annotations: se.Annotations
}
