package random

import java.util.Random

/** Stand-in for kotlin-stdlib's internal AbstractPlatformRandom: an AbstractRandom fed by a java.util.Random. */
abstract class RandomSource : AbstractRandom() {
    abstract fun getRandom(): Random

    // The upper bitCount bits of one Int; 0 bits give 0.
    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextRaw(): Int = getRandom().nextInt()

    override fun nextRawLong(): Long = getRandom().nextLong()
}
