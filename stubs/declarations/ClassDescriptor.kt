package declarations

/** Stand-in for kotlin-reflect's ClassDescriptor (internal); only the type is used. */
interface ClassDescriptor
