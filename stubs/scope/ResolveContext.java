package scope;

/** Stand-in for kotlin-reflect's JavaTypeParameter handed to a TypeParameterResolver (internal); only the type is used. */
public interface ResolveContext {
}
