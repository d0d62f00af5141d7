package packagedata;

/** Stand-in for the class merged into MetadataHeader's variant 0 (unidentified library data); only the type is used. */
public interface PackageData {
}
