/*
 * Orders values by their natural Comparable order. reversed() returns the descending singleton
 * instead of wrapping this comparator.
 */
package ordering

import java.util.Comparator

@Suppress("UNCHECKED_CAST")
object AscendingComparator: Comparator<Any?> {
    override fun reversed(): Comparator<Any?> {
        return DescendingComparator
    }

    override fun compare(a: Any?, b: Any?): Int {
        // A null or non-Comparable argument makes these casts throw.
        val a = a as Comparable<Any?>
        val b = b as Comparable<Any?>
        return a.compareTo(b)
    }
}
