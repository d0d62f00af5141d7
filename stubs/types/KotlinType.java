package types;

/** Stand-in for kotlin-reflect's KotlinType (internal): a flexible or an error type; only the type is used. */
public interface KotlinType {
}
