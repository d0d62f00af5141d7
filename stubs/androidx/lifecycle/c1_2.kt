/** Stand-in for AndroidX Lifecycle's ViewModelStoreOwner under its R8 name: the same thing. */
package androidx.lifecycle

typealias c1_2 = ViewModelStoreOwner
