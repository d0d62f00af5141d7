/** Stand-in for kotlin-reflect's FqName under its R8 name: the same thing as names.FqNameHolder. */
package pf

typealias c_2 = names.FqNameHolder
