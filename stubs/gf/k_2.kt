package gf

/** Stand-in for kotlin-reflect's JavaEnumValueAnnotationArgument (internal). */
interface k_2
