package fg

/** Stand-in for kotlin-reflect's StorageManager (internal): where lazily computed, cached values are made. */
interface StorageManager
