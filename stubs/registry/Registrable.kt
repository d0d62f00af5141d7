package registry

/** Stand-in for a Firebase component-registrar marker (internal); only the type is used. */
interface Registrable
