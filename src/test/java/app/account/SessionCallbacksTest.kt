/*
 * Checks the static helpers of SessionCallbacks: sensitive text detection, the profile handler,
 * and mapping between read-only and mutable collection classes. It also checks the billing
 * connection through BillingHelper, which fills a shared product list asynchronously. The shared
 * billing state is reset before and after each test so leftovers cannot carry over.
 */
package app.account

import android.os.Looper
import android.text.InputType
import android.widget.EditText
import billing.BillingHelper
import builtins.BuiltIns
import com.facebook.ProfileManager
import names.FqNameHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionCallbacksTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun field(type: Int, text: String) = EditText(context).apply { inputType = type; setText(text) }

    @Test
    fun sensitiveFieldsProfilesAndCollections() {
        // The two digit strings differ only in their last digit and get opposite answers, so the
        // content is checked, not only its shape.
        assertTrue(SessionCallbacks.isSensitiveUserData(field(InputType.TYPE_CLASS_TEXT, "4111 1111 1111 1111")))
        assertFalse(SessionCallbacks.isSensitiveUserData(field(InputType.TYPE_CLASS_TEXT, "4111 1111 1111 1112")))
        assertTrue(SessionCallbacks.isSensitiveUserData(field(InputType.TYPE_CLASS_TEXT, "someone@example.com")))
        // An input type of 128 alone marks the field as sensitive, even with empty text.
        assertTrue(SessionCallbacks.isSensitiveUserData(field(128, "")))
        assertFalse(SessionCallbacks.isSensitiveUserData(field(InputType.TYPE_CLASS_TEXT, "hello")))

        // The handler builds the current profile from the JSON, and its name is read back through
        // ProfileManager.
        SessionCallbacks.meHandler.onSuccess(JSONObject("""{"id":"42","name":"Ana","link":"https://example.com/ana"}"""))
        assertEquals("Ana", ProfileManager.getInstance().currentProfile.name)

        val builtIns = BuiltIns()
        val list = builtIns.classByName(FqNameHolder("kotlin.collections.List"))
        // The read-only List maps to MutableList, printed by its full name.
        assertEquals("kotlin.collections.MutableList", SessionCallbacks.readOnlyToMutable(list).toString())
        // java.util.List maps to the read-only Kotlin List.
        assertEquals("kotlin.collections.List",
            SessionCallbacks.mapJavaToKotlinClass(SessionCallbacks.collectionMapper, FqNameHolder("java.util.List"), builtIns).toString())
    }

    // The splash connects the process-wide billing client too: each test starts from a fresh one.
    @Before
    @After
    fun disconnect() {
        BillingHelper.billingClient = null
        // The lists are process-wide and are cleared in place; leftovers would make the size check
        // below pass too early.
        listOf(BillingHelper.subsProductIds, BillingHelper.productDetailsList).forEach { it.value.clear() }
    }

    @Test
    fun billingSetupLoadsTheProducts() {
        BillingHelper.startConnection(context, SessionCallbacks.billingHandler)
        // Polls up to 50 rounds of 20 ms sleeps, about one second in all, idling the looper each
        // round because the product list fills asynchronously.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (BillingHelper.productDetailsList.value.size == 3) break
            Thread.sleep(20)
        }
        assertEquals(listOf("fluid_sub_week", "fluid_sub_month", "fluid_sub_year"), BillingHelper.productDetailsList.value.map { it.productId })
    }
}
