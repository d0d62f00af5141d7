package model;

/** Stand-in for kotlin-reflect's TypeParameterDescriptor (internal); only the type is used. */
public interface ResolvedDescriptor {
}
