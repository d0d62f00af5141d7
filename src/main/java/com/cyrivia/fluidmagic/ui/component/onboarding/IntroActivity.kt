/*
 * Runs the onboarding intro: a pager of three pages, each an image, a title and a subtitle, with a
 * dot indicator and a page-change listener that share the same page list. The bottom button opens
 * the paywall through openPremium, whose extras tell PremiumActivity that the intro launched it.
 * Each resume requests the intro native ad into binding.myTemplate, but only while the pager rests
 * on the first or third page.
 */
package com.cyrivia.fluidmagic.ui.component.onboarding

import android.content.Intent
import app.ads2.AdManager
import app.ui.BaseActivity
import app.ui.binding.OnboardingBindingBase
import app.datastore.SwitchFunction
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import extensions.setOnSingleClickListener
import indicator.DotsIndicatorAttacher
import onboarding.IntroPagerAdapter
import onboarding.OnboardingPageChangeListener
import listeners.NextClickListener
import intro.IntroItem

class IntroActivity : BaseActivity<OnboardingBindingBase>() {

    companion object {
        const val TOTAL_INTRO_PAGES = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_intro
    }

    override fun initView() {
        val viewPager = binding.viewPager
        // List order fixes the pager positions 0, 1 and 2; the adapter and
        // OnboardingPageChangeListener get this same list, so an edit here changes both.
        val pages = arrayListOf(
            IntroItem(R.drawable.img_intro1, R.string.txt_title_intro_1, R.string.txt_subtitle_intro_1),
            IntroItem(R.drawable.img_intro3, R.string.txt_title_intro_3, R.string.txt_subtitle_intro_3),
            IntroItem(R.drawable.img_intro4, R.string.txt_title_intro_4, R.string.txt_subtitle_intro_4),
        )

        viewPager.beginFakeDrag()
        viewPager.endFakeDrag()
        viewPager.adapter = IntroPagerAdapter(this, pages)
        DotsIndicatorAttacher(1).attach(binding.dotIndicator, viewPager)
        viewPager.addOnPageChangeListener(OnboardingPageChangeListener(pages, this))
    }

    override fun setupViews() {
        binding.btnNext.setOnClickListener(NextClickListener(this, 12))
        binding.btnNextBottom.setOnSingleClickListener { openPremium() }
    }

    fun openPremium() {
         val intent = Intent(this, PremiumActivity::class.java)
        // PremiumActivity.navigateAfterPremium compares this value with the text IntroActivity to
        // decide whether onboarding goes on after a purchase.
        intent.putExtra(
            "key_tracking_screen_from", this@IntroActivity::class.java.simpleName
        )
        // PremiumActivity.setupListeners reads this back into its shared TRACKING_SCREEN_TAG.
        intent.putExtra(
            "KEY_TRACKING_BUY_PREMIUM",
            "BuyPremiumFromIntro"
        )
        startActivity(intent)
    }

    /** Set once the intro's native ad has loaded (SwitchFunction 3). */
    var isReady = false

    var isNativeAdShown = false
    override fun onResume() {
        super.onResume()
        // Positions follow the order of pages: 0 is the img_intro1 page and 2 the img_intro4 page,
        // so resuming on position 1 requests no ad.
        if (binding.viewPager.currentItem == 0 || binding.viewPager.currentItem == 2) {
            AdManager.loadNativeAdWithListener(
                R.string.fluid_native_intro_id,
                this,
                binding.myTemplate,
                SwitchFunction(this, 3),
                retryOnFail = AdManager.nativeEnabled
            )
        }
    }
}
