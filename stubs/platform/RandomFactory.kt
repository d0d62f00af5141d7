package platform

import random.AbstractRandom
import random.ThreadLocalRandomHolder

/** Stand-in for kotlin-stdlib's internal defaultPlatformRandom(): the platform's random source, one per thread. */
class RandomFactory private constructor() {
    fun createRandom(): AbstractRandom = ThreadLocalRandomHolder()

    companion object {
        @JvmField
        val INSTANCE = RandomFactory()
    }
}
