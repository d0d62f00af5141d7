package types;

/** Stand-in for kotlin-reflect's SimpleType (internal): one bound of a flexible type; only the type is used. */
public interface KotlinBound {
}
