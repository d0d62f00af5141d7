/*
 * Runs the themes screen: a tabbed pager of theme categories, a draggable gift button, a preset
 * list and a bottom banner ad. setupContent reads the launch extras to either ask for a rating
 * once or show a short success dialog, and then picks the starting tab. observeViewModel
 * subscribes to the view model's lists and starts the theme load off the main thread. onResume
 * refreshes the percent value and the presets, marks the selected effect and rebuilds the banner.
 * From initView until onDestroy, a local broadcast calls refreshPresets each time it arrives.
 */
package com.cyrivia.fluidmagic.ui.component.themes

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.BackPressCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.facebook.appevents.PreferenceWriter
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrivia.fluidmagic.R
import app.wallpaper.adapter.PresetAdapter
import app.wallpaper.adapter.ThemesPagerAdapter
import app.ads2.AdManager
import app.ads2.BannerAdListener
import app.ads2.AdPaidEventListener
import app.ui.BaseActivity
import billing.PurchaseManager
import broadcast.LocalBroadcaster
import app.ui.binding.ActivityThemes1Binding
import app.dialogs.RatingDialog
import extensions.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceHelper
import listeners.RatingCallback
import app.presets.FunctionObserver
import app.presets.GiftDragListener
import app.presets.GiftLayoutListener
import app.presets.ThemesCallback
import app.presets.ThemesTask
import app.presets.ThemesViewModel
import com.cyrivia.fluidmagic.models.PresetModel
import app.presets.PresetsViewModel
import app.viewmodel.ViewModelCreator
import jalrinia.PresetActionLambda

class ThemesActivity : BaseActivity<ActivityThemes1Binding>(2) {
    var currentPosition: Int = 0
    /**
     * Only loadPresets assigns this, so reading it before loadPresets has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresetAdapter: PresetAdapter
    /**
     * Nothing in this class adds to the list; loadPresets reads whatever it holds at the moment it
     * is called.
     */
    var dataSet: ArrayList<PresetModel> = arrayListOf()
    /**
     * Nothing is built until viewModel is first read; that getter casts the lazy value to
     * ThemesViewModel on every access.
     */
    val viewModelLazy = lazy(ThemesTask(this, 1))

    override fun getLayoutId(): Int {
        return R.layout.activity_themes_1
    }

    /** A preset applied or saved elsewhere (MultiBroadcastReceiver's com.action.change.data): the lists reload. */
    private val dataChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = refreshPresets()
    }

    override fun initView() {
        // setupContent builds the default shared preferences from this context, so it has to be
        // set before that code runs.
        PreferenceHelper.context = applicationContext
        // The registration made here is the one removed in onDestroy, so each screen instance
        // receives the broadcast only while it exists.
        LocalBroadcaster.getInstance(this).registerReceiver(dataChangeReceiver, IntentFilter("com.action.change.data"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcaster.getInstance(this).unregisterReceiver(dataChangeReceiver)
    }

    /** Rebuilds the preset adapter from dataSet and reloads the My design and Hot lists. */
    fun refreshPresets() {
        loadPresets()
        ViewModelCreator(this).create(PresetsViewModel::class.java).loadPresets()
    }

    override fun setupContent() {
        // Both flags are written as true every time this screen sets up its content, not only the
        // first time.
        PreferenceWriter.put(preferences, "KEY_SELECT_LANGUAGE", true)
        PreferenceWriter.put(preferences, "KEY_FIRST_ON_BOARDING", true)

        // The extra is compared with true, so a missing bundle or a missing key counts as false.
        val isSetWallpaperSuccess =
            intent.extras?.getBoolean("KEY_SET_WALLPAPER_SUCCESS", false) == true
        if (isSetWallpaperSuccess) {
            // the shared preferences are created on first use
            if (PreferenceHelper.sharedPreferences == null) {
                PreferenceHelper.sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(PreferenceHelper.context)
            }
            val ratePreferences = PreferenceHelper.sharedPreferences!!
            // The prompt appears only when neither flag is set, and IS_FIRST_RATED is then
            // written. For example, the first successful set shows the rating dialog, and the
            // second one falls through to the success dialog.
            if (!ratePreferences.getBoolean("IS_RATED", false) &&
                !ratePreferences.getBoolean("IS_FIRST_RATED", false)
            ) {
                val ratingDialog: Dialog = RatingDialog(this, RatingCallback(0, this, false))
                // If the window is no longer valid, show throws BadTokenException; it is caught
                // here, so the flag below is still written.
                try {
                    ratingDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
                val editor = ratePreferences.edit()
                editor.putBoolean("IS_FIRST_RATED", true)
                editor.apply()
            } else {
                // show dialog to inform set wallpaper success
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val bundle = Bundle()
                bundle.putString("screen_name", "DialogSuccess")
                bundle.putString("screen_class", javaClass.simpleName)
                firebaseAnalytics.logEvent("screen_view", bundle)
                // The dialog is not shown a second time while it is already up, or while the
                // activity is finishing.
                if (!dialog.isShowing && !isFinishing) {
                    dialog.show()

                    // The coroutine waits two seconds off the main thread and then dismisses on
                    // the main thread. lifecycleScope cancels it if the activity is destroyed
                    // first.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(2000L)
                        withContext(Dispatchers.Main) {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }
        }

        val extraTabs = listOf(
            getString(R.string.my_design),
            getString(R.string.txt_trending),
            getString(R.string.txt_new),
            getString(R.string.txt_hot)
        )

        mBinding.vpAllCategory.adapter = ThemesPagerAdapter(this)

        val tabLayoutMediator = TabLayoutMediator(
            mBinding.tabs, mBinding.vpAllCategory, androidx.fragment.app.TabTitleStrategy(17, extraTabs, this)
        )
        // attach needs the ViewPager2 adapter set above; without it, TabLayoutMediator throws
        // IllegalStateException.
        tabLayoutMediator.attach()

        mBinding.tabs.addOnTabSelectedListener(x7.ThemesTabListener(this, 1))

        // When the extra is missing, toString yields "null", which matches neither branch, so the
        // mediator's default tab stays selected.
        intent.extras?.getString("key_tracking_screen_from").toString().let {
            when (it) {
                "WallpaperActivity" -> {
                    mBinding.tabs.getTabAt(0)?.select()
                }

                "CreateDoneActivity" -> {
                    mBinding.tabs.getTabAt(2)?.select()
                }
            }
        }

        // The flag is read from its own preferences file, which has the same name as the key; when
        // the flag is true, the gift button stays hidden.
        mBinding.gift.visibility =
            if (getSharedPreferences("IS_CLOSE_FLOAT_BUTTON", MODE_PRIVATE)
                    .getBoolean("IS_CLOSE_FLOAT_BUTTON", false)
            ) View.GONE else View.VISIBLE
    }

    override fun setupListeners() {
        // The callback is tied to this activity's lifecycle, so it is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 3))
        mBinding.imvSettings.setOnSingleClickListener(ThemesCallback(this, 6))
        mBinding.ivPro.setOnSingleClickListener(ThemesCallback(this, 7))
        mBinding.btnCloseFloat.setOnSingleClickListener(ThemesCallback(this, 8))
        val giftParent = mBinding.gift.parent as View
        giftParent.viewTreeObserver.addOnGlobalLayoutListener(GiftLayoutListener(this, giftParent))
        mBinding.gift.setOnTouchListener(GiftDragListener(this@ThemesActivity))
    }

    val viewModel: ThemesViewModel
        get() = viewModelLazy.value as ThemesViewModel

    override fun observeViewModel() {
        viewModel.themes.observe(this, FunctionObserver(4, ThemesCallback(this, 0)))
        viewModel.trendings.observe(this, FunctionObserver(4, ThemesCallback(this, 1)))
        viewModel.news.observe(this, FunctionObserver(4, ThemesCallback(this, 2)))
        viewModel.lately.observe(this, FunctionObserver(4, ThemesCallback(this, 3)))
        viewModel.myDesigns.observe(this, FunctionObserver(4, ThemesCallback(this, 4)))
        viewModel.percent.observe(this, FunctionObserver(4, ThemesCallback(this, 5)))

        val themesViewModel = viewModel
        val onLoaded = ThemesTask(this, 0)
        // isLoading is set on the main thread before the IO launch; onLoaded then runs on the main
        // thread only after loadThemes returns.
        themesViewModel.isLoading.value = true
        themesViewModel.viewModelScope.launch(Dispatchers.IO) {
            themesViewModel.loadThemes()
            withContext(Dispatchers.Main) {
                onLoaded()
            }
        }
    }

    /**
     * The first 12 presets are submitted at once and the full list is submitted afterwards. With
     * 30 presets, 12 rows appear and then all 30 follow. With 12 or fewer, drop gives an empty
     * list and the second submission repeats the first.
     */
    fun loadPresets() {
        val adapter = PresetAdapter(
            this,
            preferences.getString("key_name_effect", "Floating Flames") ?: "",
            PresetActionLambda(this, 8)
        )
        mPresetAdapter = adapter

        val newDataSet = dataSet
        val fgsFeatureItems = newDataSet.take(12)
        adapter.differ.submitList(fgsFeatureItems)
        GlobalScope.launch(Dispatchers.Main) {
            // The drop runs on the Default dispatcher; the coroutine then returns to the main
            // thread to submit the combined list.
            val remainingItems = withContext(Dispatchers.Default) { newDataSet.drop(12) }
            adapter.differ.submitList(fgsFeatureItems + remainingItems)
        }
    }

    override fun onResume() {
        super.onResume()
        val themesViewModel = viewModel
        // This runs in the view model's scope, so it is not cancelled when the activity pauses.
        themesViewModel.viewModelScope.launch(Dispatchers.IO) {
            themesViewModel.getPercent(this@ThemesActivity)
        }
        // This assigns mPresetAdapter, so it must run before the lateinit property is read on the
        // next line; My design and Hot reload too, so a preset saved meanwhile shows on the return.
        refreshPresets()

        // The fallback here is an empty name, whereas loadPresets falls back to "Floating Flames".
        mPresetAdapter.selectedName = preferences.getString("key_name_effect", "") ?: ""

        //Ads banner
        if (AdManager.bannerEnabled) {
            val mAdView = mBinding.frAdContainer
            // A banner from an earlier resume is destroyed before a new one takes its place.
            (0 until mAdView.childCount).map(mAdView::getChildAt).filterIsInstance<AdView>().forEach { it.destroy() }
            val adUnitId = getString(R.string.fluid_collapsible_banner_id)

            val adView = AdView(this)
            val loTxtCollapsible = LoaderTextView(this).apply {
                setTextColor(Color.WHITE)
            }
            val displayMetrics = resources.displayMetrics
            // Banner width in dp is the pixel width divided by density; for example, 1080 px at
            // density 2.75 gives 392 dp.
            val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (displayMetrics.widthPixels / displayMetrics.density).toInt()
            )
            adView.setAdSize(adSize)
            adView.adUnitId = adUnitId

            // The collapsible path is taken only when collapsible banners are enabled and no
            // purchase exists; its return skips the standard banner code below.
            if (AdManager.collapsibleEnabled) {
                if (!PurchaseManager.isPurchased()) {
                    // Existing children are removed so that the container holds just the new ad
                    // view and its loading text.
                    mAdView.removeAllViews()
                    mAdView.addView(adView)
                    mAdView.addView(loTxtCollapsible)

                    // To load a collapsible banner, add the collapsible ad parameters to an
                    // extras Bundle and build the AdRequest with it.
                    val extras = Bundle()
                    extras.putString("collapsible", "bottom")
                    val adRequest: AdRequest =
                        AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            .build()
                    adView.loadAd(adRequest)

                    //Event paid ad
                    adView.onPaidEventListener = AdPaidEventListener(this, 0)
                    //end Event

                    adView.adListener = BannerAdListener(adView, mAdView, loTxtCollapsible, this, 1)
                    return
                }
            }

            // This code is reached when collapsible banners are disabled or the user has
            // purchased; a second AdView is built with the same unit id.
            val bannerView = AdView(this)
            val loTxtBanner = LoaderTextView(this).apply {
                setTextColor(Color.WHITE)
            }
            val bannerMetrics = resources.displayMetrics
            val bannerSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (bannerMetrics.widthPixels / bannerMetrics.density).toInt()
            )
            bannerView.setAdSize(bannerSize)
            bannerView.adUnitId = adUnitId

            // bannerEnabled is already true here, so in practice only the purchase check decides
            // between loading the banner and hiding it.
            if (AdManager.bannerEnabled) {
                if (!PurchaseManager.isPurchased()) {
                    mAdView.removeAllViews()
                    mAdView.addView(bannerView)
                    mAdView.addView(loTxtBanner)

                    val adRequest: AdRequest = AdRequest.Builder().build()
                    bannerView.loadAd(adRequest)

                    //Event paid ad
                    bannerView.onPaidEventListener = AdPaidEventListener(this, 1)
                    //end Event

                    bannerView.adListener = BannerAdListener(bannerView, mAdView, loTxtBanner, this, 0)
                    return
                }
            }
            // This is reached only when a purchase exists, so the container is hidden and no ad is
            // requested.
            bannerView.visibility = View.GONE
            mAdView.visibility = View.GONE
        } else {
            // When banners are disabled, the container is hidden and no AdView is created.
            val mAdView = mBinding.frAdContainer
            mAdView.visibility = View.GONE
        }
        //end Ads banner
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
