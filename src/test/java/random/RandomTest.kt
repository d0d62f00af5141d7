/*
 * Samples nextLong many times to check that results stay within [origin, bound) for a power-of-two
 * width, another width and a range wider than Long.MAX_VALUE, and that an empty range is rejected.
 */
package random

import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomTest {
    @Test
    fun numbersFallInTheRange() {
        // The platform generator covers the ordinary widths, while DEFAULT is used for the range
        // whose width overflows a Long.
        val random = AbstractRandom.platformRandom
        repeat(200) {
            assertTrue(random.nextLong(5, 13) in 5 until 13) // power-of-two width
            assertTrue(random.nextLong(-7, 3) in -7 until 3) // other width
            assertTrue(AbstractRandom.DEFAULT.nextLong(Long.MIN_VALUE, 1) < 1) // width past Long.MAX_VALUE
        }
        // An origin equal to its bound leaves no value to return, so it must throw.
        assertThrows(IllegalArgumentException::class.java) { random.nextLong(4, 4) }
    }
}
