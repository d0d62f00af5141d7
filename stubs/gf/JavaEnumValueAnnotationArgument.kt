package gf

/** Stand-in for kotlin-reflect's JavaEnumValueAnnotationArgument (internal). */
interface JavaEnumValueAnnotationArgument
