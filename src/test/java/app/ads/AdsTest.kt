/*
 * Runs the app's ad flows end to end under Robolectric, idling the main looper one second at a
 * time. The flows are an interstitial before navigation, premium users skipping ads, a native ad
 * in a template, the order of a rewarded ad's events, the welcome-back screen on returning to the
 * app, and a failed app-open load. The static ad state in AdAnalytics, AdManager, RewardAdManager
 * and BillingHelper is shared across tests, so each test resets the parts it depends on and
 * restores caps or purchases in finally blocks.
 */
package app.ads

import ads.open.AdFinishListener
import ads.open.AppOpenLoadCallback
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.cyrivia.ads.nativead.TemplateView
import functions.NullaryFunction
import androidx.databinding.ViewDataBinding
import app.data.PresetCatalogue
import app.ui.BaseActivity
import com.cyrivia.fluidmagic.R
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import app.ads2.AdManager
import billing.BillingHelper
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.cyrivia.ads.open.WelcomeBackActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import com.facebook.appevents.RewardAdManager
import defaults.DefaultCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rewardads.RewardAdListener
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * idleFor moves the clock a second forward, running posted work and any delayed tasks that
     * fall due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A screen of the app, on the splash layout. */
    class Screen : BaseActivity<ViewDataBinding>() {
        // Using the splash layout lets BaseActivity inflate a real binding.
        override fun getLayoutId() = R.layout.activity_splash
    }

    @Test
    fun navigationThatAsksForAnInterstitialFollowsItsDismissal() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val next = Intent(screen, WelcomeBackActivity::class.java)
        // showAd starts this intent when it goes on.
        screen.nextIntent = next
        AdAnalytics.interstitialAd = null
        // None loaded yet: the screen goes on at once, and one is loaded for the next time.
        AdAnalytics.showAd(screen, screen)
        // nextStartedActivity removes the intent it returns, so later reads see only new starts.
        assertEquals(next.component, shadowOf(app).nextStartedActivity.component)
        idle()
        // An ad is now loaded, so nothing starts until the ad is shown and dismissed during the
        // next idle.
        AdAnalytics.showAd(screen, screen)
        assertNull(shadowOf(app).nextStartedActivity)
        idle()
        assertEquals(next.component, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun premiumUserGetsNoAds() {
        val purchase = Purchase("""{"productId":"fluid_sub_year","purchaseToken":"paid","purchaseState":1}""", "")
        // An acknowledged purchase in the shared list makes the user premium here; finally removes
        // it so other tests see a free user.
        BillingHelper.acknowledgedPurchases.value.add(purchase)
        try {
            val app = RuntimeEnvironment.getApplication()
            val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
            screen.nextIntent = Intent(screen, WelcomeBackActivity::class.java)
            AdAnalytics.interstitialAd = null
            AdAnalytics.showAd(screen, screen)
            assertEquals(screen.nextIntent!!.component, shadowOf(app).nextStartedActivity.component)
            idle()
            // For a premium user, no interstitial is loaded afterwards.
            assertNull(AdAnalytics.interstitialAd)

            val template = LayoutInflater.from(screen).inflate(R.layout.dialog_loading_preset, null)
                .findViewById<TemplateView>(R.id.myTemplate)!!
            var done = false
            AdManager.loadNativeAd(R.string.fluid_native_home_id, screen, template, NullaryFunction { done = true }, true)
            idle()
            // For a premium user the callback still runs, but the template is hidden.
            assertTrue(done)
            assertEquals(View.GONE, template.visibility)
        } finally {
            BillingHelper.acknowledgedPurchases.value.remove(purchase)
        }
    }

    @Test
    fun nativeAdFillsTheTemplateSlot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_preset, null)
        val template = root.findViewById<TemplateView>(R.id.myTemplate)!!
        var done = false
        AdManager.loadNativeAd(R.string.fluid_native_home_id, activity, template, NullaryFunction { done = true }, true)
        idle()
        assertTrue(done)
        // For a free user the template is shown and filled with the ad's headline.
        assertEquals(View.VISIBLE, template.visibility)
        assertEquals("Sample ad", template.headlineView.text.toString())
    }

    @Test
    fun rewardedAdGrantsItsRewardBeforeItIsDismissed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The shared flags are reset so the first show finds no ad and no load in flight.
        RewardAdManager.rewardedAd = null
        RewardAdManager.isLoading = false
        RewardAdManager.isShowing = false
        val events = ArrayList<String>()
        val listener = object : RewardAdListener {
            override fun onRewardShowing() { events += "showing" }
            override fun onRewardDismissed() { events += "dismissed" }
            override fun onAdFailedToLoad() { events += "failed" }
        }
        // None is loaded yet: the caller hears so at once, and one is loaded for the next time.
        RewardAdManager.show(activity, listener) { events += "earned ${it.amount}" }
        idle()
        RewardAdManager.show(activity, listener) { events += "earned ${it.amount}" }
        idle()
        // The expected order traces both calls: the first show fails at once and starts a load,
        // and the second shows the loaded ad, with the reward arriving before dismissal.
        assertEquals(listOf("failed", "showing", "earned 1", "dismissed"), events)
    }

    @Test
    fun returningToTheAppShowsWelcomeBackWhichClosesAfterItsAdButNotOnTheReturnFromTheWallpaperPicker() {
        // Runs the androidx.startup initializers, so the process lifecycle that the return checks
        // depend on is set up.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // A fresh flag lets initAds run its setup again in this test.
        AdManager.initStarted = AtomicBoolean(false)
        AdManager.initAds(app, DefaultCallbacks.DEFAULT)
        // With rewarded ads turned on, Set wallpaper goes through the rewarded ad.
        AdManager.rewardEnabled = true
        RewardAdManager.rewardedAd = null
        RewardAdManager.isLoading = false
        RewardAdManager.isShowing = false
        val editor = Robolectric.buildActivity(WallpaperActivity::class.java,
            Intent(app, WallpaperActivity::class.java).putExtra("KEY_PRESET_MODEL", PresetCatalogue.getPresets().first())
        ).setup()
        idle()
        // Set wallpaper shows the rewarded ad (a tap before it loads only loads it); its dismissal opens the picker.
        var picker: Intent? = null
        // The loop stops once a picker intent has started, so a first tap that already showed the
        // ad is not repeated.
        repeat(2) {
            if (picker == null) {
                editor.get().binding.textSetWallpaper.performClick()
                idle()
                picker = shadowOf(app).nextStartedActivity
            }
        }
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker!!.action)
        AdManager.lastShownTime = 0
        // To the picker and back: no welcome back.
        editor.pause().stop()
        idle()
        editor.restart().resume()
        // Coming back from the picker it opened starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // To the background and back.
        editor.pause().stop()
        idle()
        // The same stop and restart, this time not from the picker, starts WelcomeBackActivity.
        editor.restart().resume()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeBackActivity::class.java.name, intent.component!!.className)
        // Gone, so that the process lifecycle counts no screen of this test in a later one.
        editor.pause().stop().destroy()

        // Its app-open ad loads, shows and is dismissed, and the screen closes.
        AdManager.lastShownTime = 0
        // The screen is built from the captured intent, as the app started it.
        val welcomeBack = Robolectric.buildActivity(WelcomeBackActivity::class.java, intent).setup()
        idle()
        // A non-zero time after the reset shows that the app-open ad was shown.
        assertTrue(AdManager.lastShownTime > 0)
        assertTrue(welcomeBack.get().isFinishing)
    }

    @Test
    fun welcomeBackAlsoClosesWhenItsAdWasKeptForLater() {
        AdManager.initStarted = AtomicBoolean(false)
        AdManager.initAds(RuntimeEnvironment.getApplication(), DefaultCallbacks.DEFAULT)
        // With the click cap reached the ad is loaded and kept, not shown, and the screen closes.
        AdManager.clickCount = AdManager.maxClicks
        try {
            val first = Robolectric.buildActivity(WelcomeBackActivity::class.java).setup()
            idle()
            assertTrue(first.get().isFinishing)
        } finally {
            AdManager.clickCount = 0
        }
        // The next return shows the kept ad and closes after it.
        val next = Robolectric.buildActivity(WelcomeBackActivity::class.java).setup()
        idle()
        assertTrue(next.get().isFinishing)
        // Showing the kept ad uses it up, leaving none held.
        assertNull(AdManager.appOpenManager!!.appOpenAd)
    }

    @Test
    fun aFailedAppOpenLoadStillEndsTheWait() {
        AdManager.initStarted = AtomicBoolean(false)
        AdManager.initAds(RuntimeEnvironment.getApplication(), DefaultCallbacks.DEFAULT)
        val manager = AdManager.appOpenManager!!
        var finished = 0
        manager.backListener = AdFinishListener { finished++ }
        // A load failure reported straight to the callback must notify the finish listener exactly
        // once, so a screen waiting on it is not left open.
        AppOpenLoadCallback(manager).onAdFailedToLoad(LoadAdError(3, "No fill.", AdError.DOMAIN, null))
        assertEquals(1, finished)
    }
}
