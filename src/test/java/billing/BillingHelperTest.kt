/*
 * Runs BillingHelper against the test billing client. Connecting loads three subscription prices,
 * and a cancelled purchase leaves the app free. A paid purchase makes it premium once
 * LoadBillingDataAction queries purchases again. BillingHelper keeps its client, listener and
 * product lists in process-wide state, so reset clears them before and after each test and
 * consumes the purchases made here.
 */
package billing

import android.app.Activity
import android.os.Looper
import billingclient.BillingFlowParamsBuilder
import billingclient.PurchasesUpdatedListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingHelperTest {

    private fun idleUntil(done: () -> Boolean) {
        // Waits at most 10 seconds of wall time, idling the main looper every 5 ms. The final
        // assertion makes a timeout fail right here.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    private fun load(): Job {
        // LoadBillingDataAction is launched as a coroutine body on Main, so it only advances while
        // the looper is idled until the job completes.
        val job = CoroutineScope(Dispatchers.Main).launch(block = LoadBillingDataAction(null))
        idleUntil { job.isCompleted }
        return job
    }

    // The splash connects the process-wide billing client too: each test starts from a fresh one.
    @Before
    @After
    fun reset() {
        // The purchase leaves the store and the process starts over free and unconnected for the other tests.
        val client = BillingHelper.billingClient
        // Consuming each paid token takes the purchase out of the test store so the next test
        // starts unpaid. It must run while the client is still set.
        paidTokens.forEach { token -> client?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { _, _ -> } }
        shadowOf(Looper.getMainLooper()).idle()
        BillingHelper.billingClient = null
        BillingHelper.purchasesUpdatedListener = null
        // The four state holders are cleared in place rather than replaced.
        listOf(BillingHelper.subsProductIds, BillingHelper.productDetailsList, BillingHelper.acknowledgedPurchases,
            BillingHelper.unacknowledgedPurchases).forEach { it.value.clear() }
    }

    private val paidTokens = mutableListOf<String>()

    @Test
    fun connectsLoadsPricesAnswersUnpaidAndOnlyATestPurchaseMakesPremium() {
        val answers = mutableListOf<Int>()
        BillingHelper.purchasesUpdatedListener = object : PurchasesUpdatedListener {
            override fun onPurchasesUpdated(p0: billingclient.BillingResult, purchases: List<*>?) {
                answers.add(p0.responseCode)
                purchases?.forEach { paidTokens.add((it as Purchase).purchaseToken) }
            }
        }
        BillingHelper.startConnection(RuntimeEnvironment.getApplication())
        // Prices appear only after the connection completes and the product details come back.
        idleUntil { BillingHelper.getProductPriceInfos().size == 3 }

        val prices = BillingHelper.getProductPriceInfos().associate { it.subsKey to it.price }
        assertEquals(setOf("fluid_sub_week", "fluid_sub_month", "fluid_sub_year"), prices.keys)
        // Every price is formatted with a dollar sign.
        assertTrue(prices.values.all { it.startsWith("$") })
        assertFalse(BillingHelper.isPremium())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val week = BillingHelper.getProductPriceInfos().first { it.subsKey == "fluid_sub_week" }
        // The week product's details are looked up by its base plan key, an empty second argument
        // and the subs product type.
        val details = BillingHelper.findProductDetails(week.productBasePlanKey, "", "subs")!!
        val params = androidx.appcompat.widget.y_2(null).apply { D(details); c = details.subscriptionOfferDetails!![0].offerToken }
        val flow = BillingFlowParamsBuilder(0).apply { productDetailsParamsList = arrayListOf(params.m()) }.build()

        BillingHelper.billingClient!!.launchBillingFlow(activity, flow)
        idleUntil { answers.size == 1 }
        // Without testUserPays the test client answers USER_CANCELED. Reloading afterwards leaves
        // both premium checks false.
        assertEquals(BillingResponseCode.USER_CANCELED, answers[0])
        load()
        assertFalse(BillingHelper.isPremium())
        assertFalse(PurchaseManager.isPurchased())

        BillingClient.testUserPays = true
        // The flag is reset in finally, so a failed flow cannot leave later tests paying.
        try {
            BillingHelper.billingClient!!.launchBillingFlow(activity, flow)
            idleUntil { answers.size == 2 }
        } finally {
            BillingClient.testUserPays = false
        }
        // The paid flow answers OK, and its purchase token is recorded for reset to consume.
        assertEquals(BillingResponseCode.OK, answers[1])
        // The next start's purchase query restores the purchase and the app turns premium (the purchases
        // are handled after the loader returns).
        load()
        idleUntil { BillingHelper.isPremium() }
        assertTrue(PurchaseManager.isPurchased())
    }
}
