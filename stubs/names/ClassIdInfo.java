package names;

/** Stand-in for kotlin-reflect's ClassId as ClassDataFinder takes it (internal); only the type is used. */
public interface ClassIdInfo {
}
