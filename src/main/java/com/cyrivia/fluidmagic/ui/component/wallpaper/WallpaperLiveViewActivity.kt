/*
 * Shows a full-screen live preview of one fluid preset before it is edited. A preset from the
 * launch intent is loaded into Config.Current, from a file when its type is 5 and from assets
 * otherwise, and a coroutine then sets up the preview. A loading dialog can cover the screen until
 * the renderer reports a captured frame. Locked presets show an unlock bar instead of the regular
 * controls, tracked by the shared isFirstLaunch flag. A dismissed or failed reward ad clears that
 * flag and moves the set-wallpaper button ahead of the native ad, and the settings buttons open
 * WallpaperActivity through AdAnalytics.showAd.
 */
package com.cyrivia.fluidmagic.ui.component.wallpaper

import adlisteners.AdCallbacks
import app.ads2.AdManager
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.lifecycle.lifecycleScope
import app.ui.BaseActivity
import com.facebook.appevents.RewardAdManager
import com.facebook.internal.RemoteConfig
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.fluidmagic.R
import app.ui.binding.ActivityWallpaperLiveViewBinding
import com.cyrivia.fluidmagic.models.PremiumState
import com.cyrivia.fluidmagic.models.PresetModel
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import app.dialogs.LoadingDialog
import app.dialogs.PremiumDialog
import extensions.setOnSingleClickListener
import extensions.gone
import extensions.visible
import kotlinx.coroutines.launch
import dialogs.LoadingAdsDialog
import app.ads.AdAnalytics
import input.motion.ConfigPresets
import app.wallpaper.actions.SetupLiveViewCoroutine
import input.motion.RotationSensorTracker
import input.motion.WallpaperRenderer
import rewardads.RewardAdListener
import kotlinx.coroutines.Dispatchers

class WallpaperLiveViewActivity :
    BaseActivity<ActivityWallpaperLiveViewBinding>(),
    AdCallbacks,
    RewardAdListener,
    OnUserEarnedRewardListener {

    companion object {
        /**
         * Without a presetModel the editor gets no preset extra and starts from a random config.
         * The launch is stored in nextIntent and handed to AdAnalytics.showAd;
         * finishAfterLaunch false keeps this activity on the back stack.
         */
        fun openWallpaperActivity(activity: WallpaperLiveViewActivity) {
            val presetModel = activity.presetModel
            val intent = Intent(activity, WallpaperActivity::class.java)
                .putExtra("key_tracking_screen_from", WallpaperLiveViewActivity::class.java.simpleName)
                .apply {
                    if (presetModel != null) putExtra("KEY_PRESET_MODEL", presetModel)
                    // This screen always sends false here.
                    putExtra("KEY_IS_CUSTOM", false)
                }
            activity.nextIntent = intent
            activity.finishAfterLaunch = false
            AdAnalytics.showAd(activity, activity)
        }

        /**
         * Kept in the companion, so its value carries across instances of this activity. initView
         * overwrites it only when a preset extra is present; otherwise the previous value stays
         * and drives updateViewPremium.
         */
        private var isFirstLaunch = true
    }

    private var presetModel: PresetModel? = null
    lateinit var orientationSensor: RotationSensorTracker
    /**
     * onPause and onResume skip the sensor, surface and native calls while glSurfaceView is null,
     * which also keeps them from touching orientationSensor before it is set.
     */
    var glSurfaceView: GLSurfaceView? = null
    var nativeInterface: NativeInterface? = null
    var renderer: WallpaperRenderer? = null
    /**
     * Created first thing in initView. onDestroy and onFrameCaptured both dismiss it.
     */
    private lateinit var loadingDialog2: LoadingDialog
    private val dialogPremium: PremiumDialog = PremiumDialog()
    private val loadingDialogFragment: LoadingAdsDialog = LoadingAdsDialog()
    /**
     * Whenever a launch through this launcher returns, the lock bar is refreshed from
     * isFirstLaunch.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updateViewPremium(isFirstLaunch)
    }

    override fun initView() {
        loadingDialog2 = LoadingDialog(this)

        if (intent.hasExtra("KEY_PRESET_MODEL")) {
            val model = intent.getParcelableExtra<Parcelable>("KEY_PRESET_MODEL") as PresetModel
            presetModel = model
            // Type 5 models load from their filePath; every other type loads from assets by its
            // name.
            if (model.type == 5) {
                ConfigPresets.loadPresetFromFile(
                    model.filePath,
                    Config.Current
                )
            } else {
                ConfigPresets.loadPresetFromAsset(
                    model.name,
                    assets,
                    Config.Current
                )
            }
            mBinding.tvTitle.text = presetModel!!.name
            // For example, a LOCKED preset sets the flag to true, so updateViewPremium shows
            // llUnlock and hides linearLayout. Any other state shows the regular controls.
            isFirstLaunch = presetModel!!.premiumState == PremiumState.LOCKED
            updateViewPremium(isFirstLaunch)
        } else {
            nativeInterface?.randomizeConfig(Config.Current)
        }

        lifecycleScope.launch {
            SetupLiveViewCoroutine(this@WallpaperLiveViewActivity).run()
        }

        // A dim amount of 0.92 darkens almost all of the preview behind the dialog while it
        // starts.
        if (RemoteConfig.isShowLoadingLiveView) {
            loadingDialog2.window?.setDimAmount(0.92f)
            loadingDialog2.show()
        }

        // The gradient width is measured from the current text, so it has to be applied after the
        // text is set.
        val gradientText = mBinding.tvLiveGotoSettings
        gradientText.applyGradientText(
            Color.parseColor("#FFE36B"),
            Color.parseColor("#D66D2D")
        )

        val gradientText2 = mBinding.tvUnlock
        gradientText2.applyGradientText(
            Color.parseColor("#FFCE29"),
            Color.parseColor("#D66D2D")
        )
    }

    /**
     * Only an added dialog is dismissed. The lock bar is refreshed in both cases from the current
     * flag.
     */
    private fun dismissPremiumDialog() {
        if (dialogPremium.isAdded) {
            dialogPremium.dismiss()
        }
        updateViewPremium(isFirstLaunch)
    }

    /**
     * Builds a horizontal gradient from x=0 to the measured text width. Null positions spread the
     * two colors evenly, and CLAMP keeps the end color past that width.
     */
    private fun TextView.applyGradientText(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int
    ) {
        val width = paint.measureText(text.toString())
        val shader = LinearGradient(
            0f,
            0f,
            width,
            0f,
            intArrayOf(startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
    }

    override fun setupViews() {
        mBinding.apply {
            imageBack.setOnSingleClickListener {
                onBackPressed()
            }

            // Both this and the settings icon open the editor through the same companion helper.
            tvLiveGotoSettings.setOnSingleClickListener {
                openWallpaperActivity(this@WallpaperLiveViewActivity)
            }

            imageSetting.setOnSingleClickListener {
                openWallpaperActivity(this@WallpaperLiveViewActivity)
            }

            imageShare.setOnSingleClickListener {
            }

            llUnlock.setOnSingleClickListener {
                dialogPremium.show(supportFragmentManager, "PremiumDialog")
            }
        }
    }

    private fun loadAds() {
        showLoadingDialog()
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Removing both views and re-adding the button first places it before the native ad in
     * layoutSetWallpaper, whatever their earlier order was. Calling it again gives the same order.
     */
    private fun swapAdViews() {
        mBinding.apply {
            val nativeTemplate = myTemplate
            layoutSetWallpaper.removeView(nativeTemplate)
            layoutSetWallpaper.removeView(frButtonSetWallpaper)
            layoutSetWallpaper.addView(frButtonSetWallpaper)
            layoutSetWallpaper.addView(myTemplate)
        }
    }

    /**
     * True shows only the unlock bar; false shows only the regular controls in linearLayout.
     */
    private fun updateViewPremium(isAdsPremium: Boolean) {
        Log.d("updateViewPremium", "updateViewPremium: $isAdsPremium")
        if (isAdsPremium) {
            mBinding.llUnlock.visible()
            mBinding.linearLayout.gone()
        } else {
            mBinding.llUnlock.gone()
            mBinding.linearLayout.visible()
        }
    }

    override fun onRewardDismissed() {
        // The flag is cleared before dismissPremiumDialog, so its refresh already shows the
        // regular controls.
        isFirstLaunch = false
        dismissPremiumDialog()
        loadingDialogFragment.dismiss()
        swapAdViews()
    }

    /**
     * The same transaction removes any earlier instance of the loading dialog before showing it
     * again.
     */
    override fun onRewardShowing() {
        loadingDialogFragment.show(
            supportFragmentManager.beginTransaction().remove(loadingDialogFragment),
            "LoadingAdsDialog"
        )
    }

    override fun onAdFailedToLoad() {
        // Clears the lock and swaps the views just as a dismissed ad does, but there is no loading
        // dialog to close.
        isFirstLaunch = false
        dismissPremiumDialog()
        swapAdViews()
    }

    override fun buyPremium() {
        startActivity(
            Intent(this, PremiumActivity::class.java)
                .putExtra("key_tracking_screen_from", javaClass.simpleName)
                .putExtra(
                    "KEY_TRACKING_BUY_PREMIUM",
                    "BuyPremiumFromDialogPremium"
                )
        )
        // The premium dialog closes right after the purchase screen starts. isFirstLaunch is left
        // unchanged, so the unlock bar stays visible.
        dismissPremiumDialog()
    }

    override fun showRewardAd() {
        RewardAdManager.show(this, this, this)
    }

    override fun onUserEarnedReward(p0: RewardItem) {
        // Only clears the flag; the views change when the ad is dismissed.
        isFirstLaunch = false
    }

    override fun getLayoutId(): Int = R.layout.activity_wallpaper_live_view

    override fun onDestroy() {
        super.onDestroy()

        nativeInterface?.onDestroy()
        // Also dismissed here in case no frame was captured before the activity was destroyed.
        loadingDialog2.dismiss()
    }

    /** A frame the renderer captured: the preview is drawing, so the loading dialog goes. */
    fun onFrameCaptured() {
        loadingDialog2.dismiss()
    }

    override fun onPause() {
        super.onPause()
        if (glSurfaceView != null) {
            orientationSensor.unregister()
            // onResume resumes both again.
            glSurfaceView?.onPause()
            nativeInterface?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (glSurfaceView != null && nativeInterface != null) {
            orientationSensor.register()
            glSurfaceView?.onResume()
            // The native resume runs 200 ms later on the main thread, after the surface has
            // resumed. An exception from it is only printed.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    nativeInterface!!.onResume()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 200)
        }
        // The native ad loads only when both RemoteConfig.isShowNativeLiveView and
        // AdManager.adsEnabled are true.
        val adsEnabled = RemoteConfig.isShowNativeLiveView && AdManager.adsEnabled
        AdManager.loadNativeAd(
            R.string.fluid_native_wallpaper_live_view_id,
            this,
            mBinding.myTemplate,
            {},
            adsEnabled
        )
    }
}
