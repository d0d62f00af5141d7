package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.BaseAppCompatActivity
import app.MultiBroadcastReceiver
import app.ads.callbacks.AdDismissListener
import app.dialogs.RatingDialog
import dialogs.LoadingAdsDialog
import dialogs.NoInternetDialog
import connectivity.ConnectivityListener
import extensions.Extensions
import receivers.ReceiverCompat
import listeners.RatingCallback

/**
 * The base of the app's screens, over the binding [VB] of the layout [getLayoutId] names; [variant]
 * tells the Hilt variants apart.
 */
abstract class BaseActivity<VB : ViewDataBinding>(@JvmField val variant: Int = 0) : BaseAppCompatActivity(), AdDismissListener,
    ConnectivityListener {
    fun hideLoadingDialog() {
        // Skipped once the activity is finishing, so no dialog is touched on a closing window.
        loadingDialog.takeIf { it.isShowing && !isFinishing }?.dismiss()
    }

    fun showLoadingDialog() {
        loadingDialog.takeIf { !it.isShowing && !isFinishing }?.show()
    }

    override fun showLoadingAds() {
        loadingAdsDialog.show(supportFragmentManager, "LoadingAdsDialog")
    }

    /**
     * Created in onCreate; showLoadingAds or onAdDismissed before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingAdsDialog: LoadingAdsDialog

    private val successDialog: Dialog by lazy { StatusDialog(this, 1) }

    protected val dialog: Dialog get() = successDialog

    /** Shown and hidden by MultiBroadcastReceiver as the connection comes and goes. */
    val mNoInternetDialog = NoInternetDialog()

    /** Registered while the screen is started: shows or hides mNoInternetDialog on each connectivity change. */
    private val connectivityReceiver = MultiBroadcastReceiver(this, 7)

    override fun onStart() {
        super.onStart()
        ReceiverCompat.register(this, connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        unregisterReceiver(connectivityReceiver)
        super.onStop()
    }

    private val loadingDialog: Dialog by lazy { StatusDialog(this, 0) }

    var nextIntent: Intent? = null
    var finishRequested: Boolean = false
    var finishAfterLaunch: Boolean = false
    private var launched = false

    /** Finishes this screen once nextIntent is launched, or at once if it already was. */
    fun finishAndOpen() {
        if (launched) finish() else finishAfterLaunch = true
    }

    /**
     * Final so every subclass runs on the wrapped context.
     */
    final override fun attachBaseContext(newBase: Context) {
        val contextWrapper = Extensions.wrapContext(newBase)
        super.attachBaseContext(contextWrapper)
    }

    /**
     * A pending finish wins and is cleared; otherwise nextIntent, if set, is launched, and the
     * activity finishes only when finishAfterLaunch is set. nextIntent is not cleared, so a
     * later dismissal launches it again.
     */
    override fun onAdDismissed() {

        loadingAdsDialog.dismiss()
        if (finishRequested) {
            finishRequested = false
            finish()
        } else {
            nextIntent?.let { data ->
                startActivity(data)
                launched = true
                if (finishAfterLaunch) finish()
            }
        }

    }

    lateinit var mBinding: VB

    @get:JvmName("binding")
    val binding: VB get() = mBinding

    fun getBinding(): VB = mBinding

    @get:JvmName("prefsField")
    lateinit var prefs: SharedPreferences

    fun getPrefs(): SharedPreferences = prefs

    val preferences: SharedPreferences get() = prefs


    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Order matters: prefs and binding exist before initView, then setupListeners, then setupViews
     * run.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingAdsDialog = LoadingAdsDialog()
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.lifecycleOwner = this
        initView()
        setupContent()
        setupListeners()
        setupViews()
        observeViewModel()
    }

    /**
     * Reapplied on every resume to restore the full-screen, immersive window.
     */
    override fun onResume() {
        super.onResume()
        window.apply {
            this.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

            )
            this.statusBarColor = Color.TRANSPARENT
            this.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        }
    }

    protected open fun setupListeners() {

    }

    protected open fun setupViews() {

    }

    protected open fun setupContent() {}

    protected open fun observeViewModel() {}

    /** Back from the settings screen. */
    fun checkAdNative() {
        finish()
    }

    /** The rating dialog (rate the app), as the settings screen offers it. */
    fun dialogRateUs() {
        RatingDialog(this, RatingCallback(0, this, false)).show()
    }

    fun shareApp() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        startActivity(Intent.createChooser(send, null))
    }

    open fun initView() {}
    abstract fun getLayoutId(): Int

    companion object {
        protected val defaultFlags = 0
    }
}
