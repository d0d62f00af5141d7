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
import app.AdListener2
import app.ads.callbacks.AdDismissListener
import dialogs.LoadingAdsDialog
import extensions.Extensions

abstract class BaseActivity : AdListener2(), AdDismissListener {
    protected fun hideLoadingDialog() {
        // Skipped once the activity is finishing, so no dialog is touched on a closing window.
        loadingDialog.takeIf { it.isShowing && !isFinishing }?.dismiss()
    }

    protected fun showLoadingDialog() {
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

    protected val successDialog: Dialog by lazy { StatusDialog(this, 1) }

    private val loadingDialog: Dialog by lazy { StatusDialog(this, 0) }

    var targetIntent: Intent? = null
    var finishRequested: Boolean = false
    var finishAfterLaunch: Boolean = false

    /**
     * Final so every subclass runs on the wrapped context.
     */
    final override fun attachBaseContext(newBase: Context) {
        val contextWrapper = Extensions.wrapContext(newBase)
        super.attachBaseContext(contextWrapper)
    }

    /**
     * A pending finish wins and is cleared; otherwise targetIntent, if set, is launched, and the
     * activity finishes only when finishAfterLaunch is set. targetIntent is not cleared, so a
     * later dismissal launches it again.
     */
    override fun onAdDismissed() {

        loadingAdsDialog.dismiss()
        if (finishRequested) {
            finishRequested = false
            finish()
        } else {
            targetIntent?.let { data ->
                startActivity(data)
                if (finishAfterLaunch) finish()
            }
        }

    }

    private lateinit var binding: ViewDataBinding

    fun getBinding(): ViewDataBinding = binding

    lateinit var prefs: SharedPreferences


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
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.lifecycleOwner = this
        initView()
        setupListeners()
        setupViews()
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

    abstract fun initView()
    abstract fun getLayoutId(): Int

    companion object {
        protected val defaultFlags = 0
    }
}
