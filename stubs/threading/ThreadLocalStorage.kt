package threading

/**
 * Stand-in for kotlin-stdlib's R8-merged ThreadLocal subclasses; kind 4 is FallbackThreadLocalRandom's, which gives
 * each thread its own java.util.Random.
 */
class ThreadLocalStorage(@JvmField val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = if (kind == 4) java.util.Random() else null
}
