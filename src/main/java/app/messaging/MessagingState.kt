/*
 * Holds four untyped slots that each constructor fills for a different role, and every method
 * casts the slots to the types its role expects. Calling a method on an instance built for another
 * role fails with ClassCastException or NullPointerException. The roles are a database DAO used by
 * insertEntity, deleteByKey and deleteAll, and a message queue fed by collectValues. Others are
 * cached permission checks, a BinaryImageInfo builder and an OpenHelperFactory. A nested error
 * chain and an enum-entry index are also built here. getInstance keeps a synchronized process-wide
 * instance built with code 0.
 */
package app.messaging

import android.content.Context
import android.util.Log
import app.datastore.CompletionCallback
import app.datastore.CompletionHandler
import app.datastore.ConsumeLoop
import app.datastore.Message
import app.datastore.MessageConsumer
import app.datastore.UndeliveredHandler
import callbacks.IndexedFunction
import collectionutil.CollectionSizes
import crashdata.BinaryImageInfo
import deserialization.DeserializedClassInfo
import errors.ChannelException
import java.io.File
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import locking.LockBasedStorageManager
import meta.NameTable
import pairs.LeftValue
import pairs.RightValue
import persistence.CopyOpenHelper
import persistence.InsertionAdapter
import persistence.SharedStatement
import persistence.SqlDatabase
import protos.EnumEntryMessage
import registry.Registrable
import solver.ObjectPool
import solver.Variable
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqlite.TaskConfig
import storage.LockedLazyValue
import suppliers.IndexedSupplier
import textutil.StringUtil
import trimming.StackTraceTrimmer
import workdata.InsertAdapter
import workdata.PreparedQuery
import workdata.StoredEntry

/**
 * Four untyped slots shared by several unrelated roles; the constructor used decides what
 * each slot holds.
 */
class MessagingState : OpenHelperFactory, Registrable {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var compressCapacity: Any? = null

    /**
     * Stores four reflective methods in order. None of the methods here reads these slots back as
     * Method.
     */
    constructor(method: Method, method1: Method, method2: Method, method3: Method) {
        primary = method
        secondary = method1
        tertiary = method2
        compressCapacity = method3
    }

    /**
     * Queue layout: the scope, the consumer, an unbounded channel and a pending-message counter,
     * with onComplete wrapped together with UndeliveredHandler.INSTANCE.
     */
    constructor(scope: CoroutineScope, onComplete: CompletionCallback, consumeMessage: MessageConsumer) {
        val onUndelivered = UndeliveredHandler.INSTANCE
        primary = scope
        secondary = consumeMessage
        // UNLIMITED capacity means trySend in collectValues fails only on a closed channel, never
        // for lack of room.
        tertiary = Channel<Any?>(Channel.UNLIMITED)
        compressCapacity = AtomicInteger(0)
        // Hook the completion of the scope's task, if it has one.
        val task = (primary as CoroutineScope).coroutineContext.get(Job)
        // If the scope's context has no Job, no completion handler is registered.
        task?.invokeOnCompletion(CompletionHandler(onComplete, this, onUndelivered, 0))
    }

    /**
     * Error-chain layout: the message, the class name and the trimmed stack trace, with the cause
     * nested as another instance. A chain of three throwables therefore gives three nested
     * instances, the last holding null.
     */
    constructor(throwable: Throwable, trimmer: StackTraceTrimmer) {
        primary = throwable.localizedMessage
        secondary = throwable.javaClass.name
        tertiary = trimmer.trim(throwable.stackTrace)
        val cause = throwable.cause
        compressCapacity = if (cause != null) MessagingState(cause, trimmer) else null
    }

    /**
     * DAO layout: PreparedQuery 0 in tertiary serves deleteByKey and PreparedQuery 1 in
     * compressCapacity serves deleteAll.
     */
    constructor(database: SqlDatabase) {
        primary = database
        secondary = InsertAdapter(this, database, 4)
        tertiary = PreparedQuery(this, database, 0)
        compressCapacity = PreparedQuery(this, database, 1)
    }

    constructor(i: Int) {
        // Code 2 gives three ObjectPools of 256 and a Variable array of 32. Code 6 puts a new list
        // in tertiary, and code 8 leaves every slot null. Any other code, including the 0 used by
        // getInstance, leaves three null slots and an ArrayDeque.
        if (i != 2) {
            if (i != 6) {
                if (i != 8) {
                    primary = null
                    secondary = null
                    tertiary = null
                    compressCapacity = ArrayDeque<Any?>()
                }
            } else {
                secondary = null
                tertiary = ArrayList<Any?>()
                compressCapacity = null
                primary = ""
            }
        } else {
            primary = ObjectPool(256, 0)
            secondary = ObjectPool(256, 0)
            tertiary = ObjectPool(256, 0)
            compressCapacity = arrayOfNulls<Variable>(32)
        }
    }

    /**
     * Pair layout: only the first two slots are set, and the others stay null.
     */
    constructor(first: LeftValue, second: RightValue) {
        primary = first
        secondary = second
    }

    constructor(descriptor: DeserializedClassInfo) {
        compressCapacity = descriptor
        val entryList: List<*> = descriptor.classProto.enumEntryList
        val entries: Iterable<*> = entryList
        val owner = compressCapacity as DeserializedClassInfo
        // The result is floored at 16 before it sizes the map. If two entries resolve to the same
        // name, the later one replaces the earlier value.
        val size = com.bumptech.glide.c_2.n(CollectionSizes.sizeOrDefault(entries, 10))
        val capacity = if (size < 16) 16 else size
        val map: MutableMap<Any?, Any?> = LinkedHashMap(capacity)
        // Enum entries keyed by their resolved names.
        for (entry in entries) {
            val entryMessage = entry as EnumEntryMessage
            map[(owner.context.nameResolver as NameTable).getString(entryMessage.name)] = entry
        }
        primary = map
        val storageHandle = (compressCapacity as DeserializedClassInfo).context.storageManager()
        val lookup = IndexedFunction(8, this, compressCapacity as DeserializedClassInfo)
        // The memoized nullable lookup and the locked lazy value both come from the descriptor's
        // storage manager, which must be a LockBasedStorageManager.
        secondary = (storageHandle as LockBasedStorageManager).createNullableMemoizedFunction(lookup)
        val lazyStorageHandle = (compressCapacity as DeserializedClassInfo).context.storageManager()
        val supplier = IndexedSupplier(this, 3)
        val lockedStorage = lazyStorageHandle as LockBasedStorageManager
        tertiary = LockedLazyValue(lockedStorage, supplier)
    }

    /**
     * Collects the names of the required slots that are null. For example, a null secondary and
     * primary with a set tertiary throw "Missing required properties: baseAddress name".
     * compressCapacity is optional.
     */
    fun build(): BinaryImageInfo {
        var missing: String
        if ((secondary as Long?) == null) {
            missing = " baseAddress"
        } else {
            missing = ""
        }
        if ((tertiary as Long?) == null) {
            missing = missing + " size"
        }
        if ((primary as String?) == null) {
            missing = StringUtil.concat(missing, " name")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return BinaryImageInfo(secondary as Long?, tertiary as Long?, primary as String?, compressCapacity as String?)
    }

    fun deleteByKey(key: String?) {
        (primary as SqlDatabase).assertNotSuspending()
        val statement = (tertiary as SharedStatement).acquire()
        // A null key is bound as SQL NULL at parameter 1.
        if (key == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, key)
        }
        (primary as SqlDatabase).beginTransaction()
        // setTransactionSuccessful is reached only if the delete succeeds, so a failure ends the
        // transaction uncommitted. The finally block releases the statement even when the delete
        // throws.
        try {
            statement.executeUpdateDelete()
            (primary as SqlDatabase).setTransactionSuccessful()
        } finally {
            (primary as SqlDatabase).endTransaction()
            (tertiary as SharedStatement).release(statement)
        }
    }

    fun deleteAll() {
        (primary as SqlDatabase).assertNotSuspending()
        // Uses the second prepared query with no bindings, under the same transaction and release
        // pattern as deleteByKey.
        val statement = (compressCapacity as SharedStatement).acquire()
        (primary as SqlDatabase).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (primary as SqlDatabase).setTransactionSuccessful()
        } finally {
            (primary as SqlDatabase).endTransaction()
            (compressCapacity as SharedStatement).release(statement)
        }
    }

    override fun createOpenHelper(configuration: TaskConfig): OpenHelper {
        // Factory layout: a name, a file and a callable, plus a delegate factory in
        // compressCapacity whose helper is wrapped. The version comes from the configuration's
        // callback.
        return CopyOpenHelper(
            configuration.context,
            primary as String?,
            secondary as File?,
            tertiary as Callable<*>?,
            configuration.callback.version,
            (compressCapacity as OpenHelperFactory).createOpenHelper(configuration),
        )
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if ((tertiary as Boolean?) == null) {
            // Cached in tertiary on the first call, where 0 is PackageManager.PERMISSION_GRANTED,
            // so later calls reuse that answer even if the permission changes.
            tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        // Level 3 is Log.DEBUG, so the warning is written only when that tag allows debug logging.
        if (!(tertiary as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest",
            )
        }
        return tertiary as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        if ((secondary as Boolean?) == null) {
            // Same caching as above, but kept in secondary for WAKE_LOCK.
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(secondary as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest",
            )
        }
        return secondary as Boolean
    }

    fun insertEntity(entry: StoredEntry) {
        (primary as SqlDatabase).assertNotSuspending()
        (primary as SqlDatabase).beginTransaction()
        // An exception from insert skips setTransactionSuccessful, so the row is not committed.
        try {
            (secondary as InsertionAdapter).insert(entry)
            (primary as SqlDatabase).setTransactionSuccessful()
        } finally {
            (primary as SqlDatabase).endTransaction()
        }
    }

    fun collectValues(message: Message) {
        // On a closed channel this rethrows the close cause, or a ChannelException if the channel
        // was closed without one. Any other send failure fails the check below.
        val result = (tertiary as Channel<Any?>).trySend(message)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ChannelException("Channel was closed normally", 1)
        }
        check(!result.isFailure)
        // Only the first pending message starts the consuming loop.
        if ((compressCapacity as AtomicInteger).getAndIncrement() == 0) {
            (primary as CoroutineScope).launch(block = ConsumeLoop(this, null))
        }
    }

    companion object {
        @JvmField
        var instance: MessagingState? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MessagingState {
            // Created with code 0, which gives the ArrayDeque layout. instance is a public var, so
            // callers can replace it.
            if (instance == null) {
                instance = MessagingState(0)
            }
            return instance!!
        }
    }
}
