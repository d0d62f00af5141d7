package random

/** Stand-in for kotlin-stdlib's Random.Default: hands every draw to the platform random source. */
class DefaultRandom(@Suppress("UNUSED_PARAMETER") kind: Int) : AbstractRandom() {
    override fun nextBits(bitCount: Int): Int = platformRandom.nextBits(bitCount)

    override fun nextInt(): Int = platformRandom.nextInt()

    override fun nextRaw(): Int = platformRandom.nextRaw()

    override fun nextRawLong(): Long = platformRandom.nextRawLong()

    override fun nextLong(from: Long, until: Long): Long = platformRandom.nextLong(from, until)
}
