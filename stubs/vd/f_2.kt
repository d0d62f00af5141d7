/** Stand-in for kotlin-stdlib's Continuation under its R8 name: the same thing as kotlin.coroutines.Continuation. */
package vd

typealias f_2 = kotlin.coroutines.Continuation<Any?>
