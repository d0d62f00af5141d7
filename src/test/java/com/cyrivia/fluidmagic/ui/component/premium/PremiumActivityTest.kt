/*
 * Checks PremiumActivity against the billing setup. BillingHelper connects first and must report
 * three product prices before the screen is built. Each plan radio swaps the main label and the
 * prices shown beside it, and a purchase started from the plan label makes the user premium only
 * when the test billing client pays. reset() keeps shared billing state from leaking between
 * tests, and idleUntil() polls the looper while billing callbacks arrive.
 */
package com.cyrivia.fluidmagic.ui.component.premium

import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import app.ui.binding.PremiumBaseBinding
import billing.BillingHelper
import com.android.billingclient.api.BillingClient
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.choose_hobbies.ChooseHobbiesActivity
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {

    // The splash connects the process-wide billing client too: each test starts from a fresh one.
    @Before
    @After
    fun reset() {
        // Runs before and after each test: the user declines to pay by default, and the client,
        // the listener and the cached product and purchase lists are emptied.
        BillingClient.testUserPays = false
        BillingHelper.billingClient = null
        BillingHelper.purchasesUpdatedListener = null
        listOf(BillingHelper.subsProductIds, BillingHelper.productDetailsList, BillingHelper.acknowledgedPurchases,
            BillingHelper.unacknowledgedPurchases).forEach { it.value.clear() }
    }

    private fun idleUntil(done: () -> Boolean) {
        // Gives up after 10 s of wall-clock time; the final assert then fails with the condition
        // still false.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            // A short real sleep lets work on other threads move on between looper slices.
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    @Test
    fun showsThreePlansWithPricesAndOnlyAPaidFlowMakesPremium() {
        val app = RuntimeEnvironment.getApplication()
        BillingHelper.startConnection(app)
        idleUntil { BillingHelper.getProductPriceInfos().size == 3 }

        val intent = Intent(app, PremiumActivity::class.java).putExtra("KEY_TRACKING_BUY_PREMIUM", "BuyPremiumFromHome")
        val activity = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        val binding = activity.binding as PremiumBaseBinding
        // The yearly plan is chosen when the screen opens.
        assertEquals(activity.getString(R.string.txt_yearly_plan), binding.priceText.text.toString())
        // The prices beside the chosen plan change with it: yearly shows $29.99 in the weekly
        // slot, weekly shows $2.99 in the monthly slot, and monthly shows $7.99 in the weekly
        // slot.
        assertTrue(binding.priceWeeklyText.text.contains("$29.99"))
        binding.planGroup.findViewById<RadioButton>(R.id.radioWeekly)!!.performClick()
        assertEquals(activity.getString(R.string.txt_weekly_plan), binding.priceText.text.toString())
        assertTrue(binding.priceMonthlyText.text.contains("$2.99"))
        binding.planGroup.findViewById<RadioButton>(R.id.radioMonthly)!!.performClick()
        assertTrue(binding.priceWeeklyText.text.contains("$7.99"))

        // The user leaves the store's sheet without paying: the screen stays and the app stays free.
        binding.planLabel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertFalse(activity.isFinishing)
        assertFalse(BillingHelper.isPremium())

        // From here the billing client completes the purchase.
        BillingClient.testUserPays = true
        binding.planLabel.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(BillingHelper.isPremium())
    }

    @Test
    fun backFromTheIntroGoesOnToChooseHobbies() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PremiumActivity::class.java).putExtra("key_tracking_screen_from", "IntroActivity")
        val activity = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        // Back from a premium screen opened by the intro continues onboarding instead of
        // returning.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(ChooseHobbiesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
