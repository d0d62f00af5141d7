package locking;

/** Stand-in for kotlin-reflect's SimpleLock (internal): a lock taken and released around storage work. */
public interface Lockable {
    void lock();

    void unlock();
}
