package locking

/** Stand-in for kotlin-reflect's MemoizedFunctionToNullable (internal): a function that computes each value once. */
class MemoizedFunctionToNullable(private val storage: LockBasedStorageManager, private val compute: (Any?) -> Any?) :
    (Any?) -> Any? {
    private val values = HashMap<Any?, Any?>()

    override fun invoke(key: Any?): Any? {
        storage.lock.lock()
        try {
            if (!values.containsKey(key)) values[key] = compute(key)
            return values[key]
        } finally {
            storage.lock.unlock()
        }
    }
}
