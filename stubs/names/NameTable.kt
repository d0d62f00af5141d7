/** Stand-in for kotlin-reflect's NameResolver under another name: the same thing as meta.NameTable. */
package names

typealias NameTable = meta.NameTable
