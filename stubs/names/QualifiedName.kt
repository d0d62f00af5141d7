/** Stand-in for kotlin-reflect's FqNameUnsafe under another name: the same thing as names.FqNameHolder. */
package names

typealias QualifiedName = FqNameHolder
