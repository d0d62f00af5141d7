package tables;

/** Stand-in for kotlin-reflect's TypeTable (internal); only the type is used. */
public interface TypeTableInfo {
}
