package wg

import kotlinx.coroutines.Dispatchers

/** Stand-in for the kotlinx-coroutines dispatcher value R8 named wg.w_2.a: the main dispatcher. */
object w_2 {
    @JvmField
    val a = Dispatchers.Main
}
