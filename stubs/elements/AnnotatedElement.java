package elements;

/** Stand-in for kotlin-reflect's annotated Java element (internal); only the type is used. */
public interface AnnotatedElement {
}
