package random

import threading.ThreadLocalStorage
import java.util.Random

/**
 * A [RandomSource] that keeps its [Random] in thread-local [storage].
 */
class ThreadLocalRandomHolder : RandomSource() {
    @JvmField
    val storage = ThreadLocalStorage(4)

    /**
     * Whatever the thread-local slot holds is cast, so a value that is not a Random throws
     * ClassCastException.
     */
    override fun getRandom(): Random = storage.get() as Random
}
