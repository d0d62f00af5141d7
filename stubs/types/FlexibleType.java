package types;

/** Stand-in for kotlin-reflect's KotlinType as a flexible type gives it (internal); only the type is used. */
public interface FlexibleType {
}
