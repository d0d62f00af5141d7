package meta;

/** Stand-in for kotlin-reflect's NameResolver (internal): names and strings of a metadata table by index. */
public interface NameTable {
    String getString(int index);
}
