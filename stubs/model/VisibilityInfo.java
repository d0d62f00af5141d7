package model;

/** Stand-in for kotlin-reflect's SourceElement of a proto container (internal); only the type is used. */
public interface VisibilityInfo {
}
