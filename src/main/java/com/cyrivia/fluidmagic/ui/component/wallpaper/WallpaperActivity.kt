/*
 * Hosts the fluid wallpaper editor. It sets up a GL surface with a native fluid simulation, a
 * renderer and a rotation sensor, and keeps one editable Config that the settings tabs and the
 * native side share. A launch job then loads the starting preset into that config. Closing the
 * sliding settings panel copies the config into Config.LWPCurrent, saves it and raises its reload
 * flags. Setting the wallpaper goes through a rewarded ad, and the state of the premium dialog
 * decides what follows when the ad is dismissed. The receiver is registered in onResume and
 * unregistered in onStop, while the surface, native side and sensor pause and resume with the
 * activity.
 */
package com.cyrivia.fluidmagic.ui.component.wallpaper

import adlisteners.AdCallbacks
import app.ads2.AdManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.BaseActivity
import com.facebook.appevents.RewardAdManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.fluidmagic.R
import app.ui.binding.ActivityWallpaperBinding
import com.cyrivia.fluidmagic.models.PresetModel
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.fluids.FluidsSurfaceView
import com.magicfluids.Config
import com.magicfluids.ConfigID
import com.magicfluids.NativeInterface
import app.dialogs.PremiumDialog
import app.dialogs.RatingDialog
import app.dialogs.SuccessDialog
import extensions.setOnSingleClickListener
import extensions.gone
import extensions.visible
import app.remote.ResourceAdapter
import app.MultiBroadcastReceiver
import app.wallpaper.actions.LaunchJobsCoroutine
import app.wallpaper.actions.WallpaperActionHandler
import app.wallpaper.actions.WallpaperClickListener
import app.wallpaper.actions.WallpaperDismissListener
import kotlinx.coroutines.launch
import dialogs.LoadingAdsDialog
import presets.PresetItem
import receivers.ReceiverCompat
import input.motion.ConfigPresets
import input.motion.RotationSensorTracker
import input.motion.WallpaperRenderer
import rewardads.RewardAdListener
import settings.AdvancedSettingsPage
import settings.ColorSettingsPage
import settings.GeneralSettingsPage
import app.settings.GraphicsSettingsPage
import settings.MotionSettingsPage
import settings.TabsHelper

/**
 * Implements the ad callbacks itself, so showRewardAd passes this activity three times: as host,
 * as reward-ad listener and as earned-reward listener.
 */
class WallpaperActivity : BaseActivity<ActivityWallpaperBinding>(),
    AdCallbacks,
    RewardAdListener,
    OnUserEarnedRewardListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var presetModel: PresetModel? = null
    /**
     * Assigned in initView. onResume and onPause call it without a check, so neither may run
     * before initView has finished.
     */
    private lateinit var orientationSensor: RotationSensorTracker
    var fluidsSurfaceView: FluidsSurfaceView? = null
    /**
     * Created once in initView and shared by the renderer and the settings tabs, so all of them
     * drive the same native simulation.
     */
    var nativeInterface: NativeInterface? = null
    var renderer: WallpaperRenderer? = null
    /**
     * Created in initView. setupTabs reads it with !! and caches the TabsHelper in it, so the tabs
     * are built only on the first call.
     */
    private var tabsHolder: ResourceAdapter? = null
    var isCustomWallpaper = false
    private var dialogSetWallpaper: RatingDialog? = null
    var wallpaperName: String = ""
    /**
     * Registered in onResume and unregistered in onStop, so the receiver stays active while the
     * activity is paused but still started.
     */
    private val destroyReceiverFilter =
        IntentFilter("action_destroy_wallpaper_service")

    /**
     * The working config. The settings pages edit it, updateConfig pushes it to the native side,
     * and applyWallpaperConfig copies it into Config.LWPCurrent.
     */
    val config = Config()
    val successDialog = SuccessDialog()

    /**
     * onRewardDismissed reads its isAdded state to choose between asking for a name and handing
     * off to the action handler.
     */
    val rewardDialog = PremiumDialog()
    /**
     * Shown by onRewardShowing and dismissed by onRewardDismissed, so it covers the screen only
     * while an ad is up.
     */
    private val adDialog = LoadingAdsDialog()

    /** The service's applied broadcast: store the preset's name, show the success dialog, refresh the lists. */
    private val stopReceiver: BroadcastReceiver = MultiBroadcastReceiver(this, 9)

    private val registerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Builds the pipeline in this order: EGL preservation, native interface with assets, sensor,
     * GLES 2 client version, renderer, native onCreate and the first config push. The
     * preset-loading job starts last.
     */
    override fun initView() {
        AdManager.loadNativeAd(
            R.string.fluid_native_wallpaper_live_view_id,
            this,
            mBinding.myTemplate,
            {},
            AdManager.adsEnabled
        )

        // The collapse overlay starts hidden. The panel animations show it only when translationY
        // sits at 0.
        mBinding.settingsViewCollapse.visibility = View.INVISIBLE
        tabsHolder = ResourceAdapter(27)

        // Keep the EGL context on pause only on devices with more than ~3 GB of RAM
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        // 1048576 bytes make one MiB. For example, a totalMem of 4,294,967,296 bytes gives 4096
        // MB, which is above 3000, so the context is kept; 3000 MB or less lets it go on pause.
        val totalMemoryMB = memoryInfo.totalMem / 1048576L
        val shouldPreserveContext = totalMemoryMB > 3000

        mBinding.surfaceView.preserveEGLContextOnPause = shouldPreserveContext

        fluidsSurfaceView = mBinding.surfaceView
        nativeInterface = NativeInterface().apply {
            setAssetManager(assets)
        }

        orientationSensor = RotationSensorTracker(application, this)
        // GLSurfaceView requires the client version to be set before setRenderer, so this call has
        // to stay above the renderer setup.
        fluidsSurfaceView?.setEGLContextClientVersion(2)

        renderer = WallpaperRenderer(
            this@WallpaperActivity,
            this, nativeInterface!!, orientationSensor
        )
        fluidsSurfaceView!!.setRenderer(renderer)
        renderer!!.apply {
            // Uses the same 300x200 as the native onCreate call below, so the renderer and the
            // simulation start with matching dimensions.
            viewWidth = 300
            viewHeight = 200
        }
        nativeInterface?.onCreate(300, 200, false)
        // This first push sends the config before any preset has been loaded into it.
        nativeInterface?.updateConfig(config)

        // The preset (or a random config) loads into this activity's config, which the preview
        // then gets and set wallpaper applies.
        lifecycleScope.launch {
            LaunchJobsCoroutine(this@WallpaperActivity).run(this)
        }
    }


    /**
     * Back and close both call onBackPressed. Tapping the panel root hides the panel and applies
     * the config, while touching the collapse overlay only hides it.
     */
    override fun setupViews() {
        mBinding.imageBack.setOnClickListener {
            onBackPressed()
        }
        // Shows the panel and builds its setting tabs.
        mBinding.imageSetting.setOnClickListener(WallpaperClickListener(this, 1))
        mBinding.imageClose.setOnClickListener {
            onBackPressed()
        }
        mBinding.settingsView.root.setOnClickListener {
            hideSettingsView()
            applyWallpaperConfig()
        }
        mBinding.settingsViewCollapse.setOnTouchListener { _, _ ->
            hideSettingsView()
            // Returning false leaves the touch unconsumed, so the event still reaches whatever
            // handles it after this listener.
            false
        }
        mBinding.textSetWallpaper.setOnSingleClickListener {
            // What happens after the ad is decided in onRewardDismissed, not here.
            showRewardAd()
        }

        mBinding.imageShare.setOnSingleClickListener {
        }
    }

    /**
     * Preferences are saved from LWPCurrent after the copy, so the stored values are the edited
     * ones. Both reload flags are set only after the save.
     */
    fun applyWallpaperConfig() {
        Config.LWPCurrent.copyValuesFrom(config)
        ConfigPresets.savePreferences(this, Config.LWPCurrent)
        Config.LWPCurrent.apply {
            ReloadRequired = true
            ReloadRequiredPreview = true
        }
    }

    /**
     * Slides the panel down to 1200 px over 300 ms and sets it GONE at the end. Starting from an
     * open panel, the first frame reports 0, then any value toward 1200 shows the settings button
     * and hides the collapse overlay.
     */
    fun hideSettingsView() {
        val animator = ObjectAnimator.ofFloat(mBinding.settingsView.root, "translationY", 1200f).apply {
            duration = 300
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mBinding.settingsView.root.gone()
            }
        })
        animator.addUpdateListener { v ->
            mBinding.imageSetting.isVisible = v.animatedValue != 0f
            mBinding.settingsViewCollapse.isVisible = v.animatedValue == 0f
        }
        animator.start()
    }

    /**
     * The panel is made visible before the 100 ms slide back to 0, so the motion can be seen. On
     * reaching 0 the settings button hides and the collapse overlay shows.
     */
    fun showSettingsView() {
        mBinding.settingsView.root.visible()
        ObjectAnimator.ofFloat(findViewById<View>(R.id.settings_view), "translationY", 0f).apply {
            duration = 100
            addUpdateListener { valueAnimator ->
                mBinding.imageSetting.isVisible = valueAnimator.animatedValue != 0f
                mBinding.settingsViewCollapse.isVisible = valueAnimator.animatedValue == 0f
            }
            start()
        }
    }

    /**
     * Creates a new dialog on every call, replacing the one held in dialogSetWallpaper.
     */
    fun showSetWallpaperDialog() {
        // On confirm the chosen name is saved as a custom preset (WallpaperActionHandler type 1).
        dialogSetWallpaper = RatingDialog(this, WallpaperActionHandler(this, 1))

        // FLASH_ENABLED is switched on in the working config and pushed to the native side before
        // the dialog opens.
        config.getBoolVal(ConfigID.FLASH_ENABLED).Value = true
        nativeInterface?.updateConfig(config)
        dialogSetWallpaper?.show()
        dialogSetWallpaper?.setOnDismissListener(WallpaperDismissListener(this, 0))
    }

    /**
     * Replaces the preset list on every call but builds the five settings pages only while
     * tabsHolder has no TabsHelper. The toolbar switch at the end runs every time.
     */
    fun setupTabs() {
        val holder = tabsHolder!!

        PresetItem.presets = arrayListOf(
            PresetItem("Hot and cold", 2),
            PresetItem("RGB", 3),
            PresetItem("Purple sunset", 3),
            PresetItem("Salon", 3),
            PresetItem("Orange and deep sea", 2),
            PresetItem("Pink and grey", 2)
        )

        if (holder.tabsHelper == null) {
            val tabsHost = TabsHelper(findViewById<TabHost>(R.id.tabHost))
            holder.tabsHelper = tabsHost
            tabsHost.apply {
                // The tab helper gets this activity's native interface, and every page receives
                // the same config instance.
                nativeInterface = this@WallpaperActivity.nativeInterface
                addTab(GeneralSettingsPage(this@WallpaperActivity, config))
                addTab(GraphicsSettingsPage(this@WallpaperActivity, config))
                addTab(AdvancedSettingsPage(this@WallpaperActivity, config))
                addTab(ColorSettingsPage(this@WallpaperActivity, config))
                addTab(MotionSettingsPage(this@WallpaperActivity, config))
            }
            val tabHost = tabsHost.tabHost
            tabHost.tabWidget.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val be_viet_nam_pro_medium =
                ResourcesCompat.getFont(
                    tabHost.context,
                    R.font.be_vietnam_pro_medium
                )

            // Styles each tab title as white, single-line text at 13 sp
            // (TextView.setTextSize(float) uses sp) with the font loaded above.
            for (i in 0 until tabsHost.tabs.size) {
                val viewTab = tabHost.tabWidget.getChildTabViewAt(i)
                viewTab.setPadding(5, 5, 5, -50)
                val textView =
                    viewTab.findViewById<View>(android.R.id.title) as TextView
                textView.setTextColor(Color.WHITE)
                textView.setSingleLine()
                textView.typeface = be_viet_nam_pro_medium
                textView.textSize = 13f
            }
        }

        // Editing mode: of these five controls, only close and set wallpaper stay visible.
        mBinding.imageSetting.visibility = View.GONE
        mBinding.imageClose.visibility = View.VISIBLE
        mBinding.imageShare.visibility = View.GONE
        mBinding.imageBack.visibility = View.GONE
        mBinding.textSetWallpaper.visibility = View.VISIBLE
    }


    override fun getLayoutId(): Int = R.layout.activity_wallpaper

    override fun onRewardDismissed() {
        Log.d("zzzzz", "onRewardDismissed")
        // Closes the loading dialog that onRewardShowing opened before choosing the next step.
        adDialog.dismiss()
        // The premium dialog is up only on the custom path of a locked preset: its ad asks for the name. Dismissing it
        // unshown throws, so the other path looks at the lock again.
        if (rewardDialog.isAdded) {
            rewardDialog.dismiss()
            showSetWallpaperDialog()
        } else {
            WallpaperActionHandler(this, 0).invoke(null)
        }
    }

    override fun onRewardShowing() {
        // The same transaction first removes any earlier instance of the dialog, then show adds it
        // under the tag and commits.
        adDialog.show(supportFragmentManager.beginTransaction().remove(adDialog), "LoadingAdsDialog")
    }

    override fun onAdFailedToLoad() {

    }

    /**
     * The extras record this screen's class name and the purchase source for the premium screen.
     */
    override fun buyPremium() {
        startActivity(
            Intent(this, PremiumActivity::class.java)
                .putExtra("key_tracking_screen_from", javaClass.simpleName)
                .putExtra("KEY_TRACKING_BUY_PREMIUM", "BuyPremiumFromWallpaper")
        )
    }

    override fun showRewardAd() {
        RewardAdManager.show(this, this, this)
    }

    override fun onUserEarnedReward(p0: RewardItem) {
    }

    /**
     * Any exception from registering the receiver is ignored, so the surface, native side and
     * sensor still resume after it.
     */
    override fun onResume() {
        super.onResume()

        try {
            // From API 33 the receiver is registered through the compat helper
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverCompat.register(this, stopReceiver, destroyReceiverFilter)
            } else {
                registerReceiver(stopReceiver, destroyReceiverFilter)
            }
        } catch (ignored: Exception) {
        }

        fluidsSurfaceView?.onResume()
        nativeInterface?.onResume()
        orientationSensor.register()
    }

    override fun onPause() {
        super.onPause()
        orientationSensor.unregister()
        // onResume resumes both again.
        fluidsSurfaceView?.onPause()
        nativeInterface?.onPause()
    }

    override fun onStop() {
        super.onStop()
        try {
            // An exception here, for example when the receiver was never registered, is ignored.
            unregisterReceiver(stopReceiver)
        } catch (ignored: Exception) {
        }
    }
}
