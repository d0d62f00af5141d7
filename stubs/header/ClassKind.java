package header;

/** Stand-in for kotlin-reflect's KotlinClassHeader.Kind (internal): what a compiled Kotlin class file holds. */
public enum ClassKind {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART
}
