/*
 * Checks that AscendingComparator sorts strings in natural order and DescendingComparator in
 * reverse, and that reversing either one gives a comparator equal to the other.
 */
package ordering

import org.junit.Assert.assertEquals
import org.junit.Test

class ComparatorsTest {
    @Test
    fun naturalAndReverseOrder() {
        val words = listOf("pear", "apple", "fig")
        assertEquals(listOf("apple", "fig", "pear"), words.sortedWith(AscendingComparator))
        assertEquals(listOf("pear", "fig", "apple"), words.sortedWith(DescendingComparator))
        assertEquals(DescendingComparator, AscendingComparator.reversed())
        assertEquals(AscendingComparator, DescendingComparator.reversed())
    }
}
