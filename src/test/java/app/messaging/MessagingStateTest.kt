/*
 * Exercises roles of MessagingState chosen by the constructor argument. It can be a coroutine
 * actor that hands queued messages to a consumer, a DAO over a WorkProgress table, or a report
 * object. As a report, its primary, secondary, tertiary and compressCapacity fields hold parts of
 * an exception, a builder, or enum-entry lookups. Permission checks on the same class run against
 * the Robolectric application.
 */
package app.messaging

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import app.datastore.CompletionCallback
import app.datastore.Message
import app.datastore.MessageConsumer
import deserialization.DeserializedClassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import locking.MemoizedFunctionToNullable
import locking.LockBasedStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.SqlDatabase
import protos.EnumEntryMessage
import storage.LockedLazyValue
import workdata.StoredEntry

@RunWith(RobolectricTestRunner::class)
class MessagingStateTest {
    @Test
    fun actorHandsMessagesOverInOrderAndFailsTheRestOnCancel() {
        // Dispatchers.Main is the Robolectric main looper, so the actor consumes only when the
        // looper is idled. The scope's own Job lets scope.cancel() end it without touching
        // anything else.
        val scope = CoroutineScope(Dispatchers.Main + Job())
        val consumed = ArrayList<Any?>()
        var completed = false
        val actor = MessagingState(scope, CompletionCallback { completed = true }, MessageConsumer { consumed.add(it.value) })
        actor.collectValues(Message("a"))
        actor.collectValues(Message("b"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), consumed)
        // Cancelling the scope closes the actor. The completion callback has already run when
        // cancel returns, and a later send throws instead of being queued.
        scope.cancel()
        assertTrue(completed)
        val late = Message("c")
        assertThrows(Exception::class.java) { actor.collectValues(late) }
    }

    @Test
    fun progressRowsAreInsertedAndDeleted() {
        // An in-memory database, with a null path, holds the table the DAO writes to.
        val sqlite = SQLiteDatabase.create(null)
        sqlite.execSQL("CREATE TABLE WorkProgress (work_spec_id TEXT PRIMARY KEY, progress BLOB)")
        val dao = MessagingState(SqlDatabase(sqlite))
        fun count() = sqlite.rawQuery("SELECT COUNT(*) FROM WorkProgress", null).use { it.moveToFirst(); it.getInt(0) }
        dao.insertEntity(StoredEntry("one", byteArrayOf(1)))
        // A null progress blob is accepted, so two rows exist before the delete and one after it.
        dao.insertEntity(StoredEntry("two", null))
        dao.deleteByKey("one")
        assertEquals(1, count())
        dao.deleteAll()
        assertEquals(0, count())
    }

    @Test
    fun reportsEnumEntriesAndPermissions() {
        // The lambda keeps only the first element of the array that ends up in tertiary, so its
        // size is 1. The cause becomes a nested MessagingState whose primary is the cause's
        // message.
        val report = MessagingState(IllegalStateException("outer", RuntimeException("inner"))) { it.copyOfRange(0, 1) }
        assertEquals("outer", report.primary)
        assertEquals(1, (report.tertiary as Array<*>).size)
        assertEquals("inner", (report.compressCapacity as MessagingState).primary)
        // build() on the builder form reports every unset required property in one message. Adding
        // a required property changes this expected text.
        assertEquals("Missing required properties: baseAddress size name",
            assertThrows(IllegalStateException::class.java) { MessagingState(8).build() }.message)

        val first = EnumEntryMessage(0)
        val names = listOf("RED", "GREEN")
        // The context's lookup function supplies the entry names: index 0 gives RED and index 1
        // gives GREEN.
        val enumClass = MessagingState(DeserializedClassInfo(DeserializedClassInfo.ClassProto(listOf(first, EnumEntryMessage(1))),
            DeserializedClassInfo.Context({ names[it] }, LockBasedStorageManager())))
        // secondary memoizes the lookup from name to entry and returns the same proto entry object
        // that was passed in.
        assertSame(first, (enumClass.secondary as MemoizedFunctionToNullable).invoke("RED"))
        assertEquals(setOf("RED", "GREEN"), (enumClass.tertiary as LockedLazyValue).invoke())

        val app = RuntimeEnvironment.getApplication()
        // No permission is granted by default, so the wake-lock check is false. Granting the
        // network-state permission on the shadow makes its own check true.
        assertFalse(MessagingState(0).hasWakeLockPermission(app))
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE")
        assertTrue(MessagingState(0).hasAccessNetworkStatePermission(app))
    }
}
