package gf

/** Stand-in for kotlin-reflect's JavaArrayAnnotationArgument (internal). */
interface JavaArrayAnnotationArgument
