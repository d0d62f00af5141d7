package reflect.descriptors;

/** Stand-in for kotlin-reflect's ClassData (internal): the data found for a class; only the type is used. */
public interface ClassScope {
}
