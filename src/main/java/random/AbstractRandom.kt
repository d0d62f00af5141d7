package random

import platform.RandomFactory

/**
 * A skeletal implementation of a random number generator.
 */
public abstract class AbstractRandom {

    /**
     * Returns the specified number of random bits provided by this source.
     * @param bitCount The number of bits to include in the returned value.
     */
    public abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns the next random [Int] from this random number generator.
     */
    public abstract fun nextInt(): Int

    /**
     * Returns a random [Int] from this random number generator.
     */
    public abstract fun nextRaw(): Int

    /**
     * Returns the next random [Long] from this random number generator.
     */
    public abstract fun nextRawLong(): Long

    /**
     * Returns the next random [Long] from the range [[from], [until]) provided by this random number generator.
     * Throws [IllegalArgumentException] when the range is empty.
     */
    public open fun nextLong(from: Long, until: Long): Long {
        // Throws when until <= from, so equal bounds count as an empty range.
        if (until > from) {
            val n = until - from
            // n is negative only when until - from overflows Long.MAX_VALUE, for example from =
            // Long.MIN_VALUE and until = 1.
            if (n > 0) {
                val rnd: Long
                // n is a power of two, so only its bit width is drawn. For n = 8,
                // numberOfLeadingZeros(8) = 28 and 31 - 28 = 3 bits give 0..7.
                if (n and -n == n) {
                    val nLow = n.toInt()
                    val nHigh = (n ushr 32).toInt()

                    rnd = if (nLow != 0) {
                        nextBits(31 - Integer.numberOfLeadingZeros(nLow)).toLong() and 0xFFFFFFFF
                    } else if (nHigh != 1) {
                        (nextBits(31 - Integer.numberOfLeadingZeros(nHigh)).toLong() shl 32) +
                                (nextInt().toLong() and 0xFFFFFFFF)
                    } else {
                        // n is exactly 2^32, so all 32 bits of one Int are used and masked to stay
                        // non-negative.
                        nextInt().toLong() and 0xFFFFFFFF
                    }
                } else {
                    var bits: Long
                    var remainder: Long
                    // Rejects draws from the last, incomplete block of n values, where bits -
                    // remainder + n - 1 overflows, so every remainder stays equally likely.
                    do {
                        // Shifting right leaves a non-negative 63-bit value, so the remainder is
                        // never negative.
                        bits = nextRawLong() ushr 1
                        remainder = bits % n
                    } while (n - 1L + (bits - remainder) < 0L)
                    rnd = remainder
                }
                return from + rnd
            }

            // The range size overflowed, so draw until a value falls inside it.
            var rnd: Long
            // The range holds more than 2^63 of the 2^64 longs, so each draw lands in it with
            // probability above one half.
            do {
                rnd = nextRawLong()
            } while (!(from <= rnd && rnd < until))
            return rnd
        }
        throw IllegalArgumentException("Random range is empty: [$from, $until).")
    }

    public companion object {
        @JvmField
        public val DEFAULT: DefaultRandom = DefaultRandom(0)

        @JvmField
        public val platformRandom: AbstractRandom = RandomFactory.INSTANCE.createRandom()
    }
}
