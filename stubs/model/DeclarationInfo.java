package model;

/** Stand-in for kotlin-reflect's declaration reported to an ErrorReporter (internal); only the type is used. */
public interface DeclarationInfo {
}
