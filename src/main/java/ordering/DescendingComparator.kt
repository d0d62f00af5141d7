/*
 * Orders values opposite to their natural Comparable order. reversed() returns the ascending
 * singleton.
 */
package ordering

import java.util.Comparator

@Suppress("UNCHECKED_CAST")
object DescendingComparator: Comparator<Any?> {
    override fun reversed(): Comparator<Any?> {
        return AscendingComparator
    }

    override fun compare(a: Any?, b: Any?): Int {
        val a = a as Comparable<Any?>
        val b = b as Comparable<Any?>
        // Swapping operands inverts the order, so compare(1, 2) returns a positive value.
        return b.compareTo(a)
    }
}
