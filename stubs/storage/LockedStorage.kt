/** Stand-in for kotlin-reflect's LockBasedStorageManager under another name: the same thing as locking.p_2. */
package storage

typealias LockedStorage = locking.p_2
