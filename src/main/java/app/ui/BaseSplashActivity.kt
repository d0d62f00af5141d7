/*
 * Subclasses supply the layout id and two setup steps, and onCreate always calls them in the same
 * order: initView first, then initAdsAndConsent. showLoadingAds places this activity's single
 * LoadingAdsDialog on the support fragment manager under the tag LoadingAdsDialog.
 */
package app.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BaseAppCompatActivity
import app.ads.callbacks.AdDismissListener
import dialogs.LoadingAdsDialog

/**
 * The splash screen's base: shows the layout of [getLayoutId] through data binding, then runs
 * initView and initAdsAndConsent; the screen goes on from onAdDismissed. [variant] tells the Hilt
 * variants apart.
 */
abstract class BaseSplashActivity(@JvmField val variant: Int = 0) : BaseAppCompatActivity(), AdDismissListener {
    /**
     * One dialog is created with the activity and reused by every showLoadingAds call.
     */
    private val loadingAdsDialog = LoadingAdsDialog()

    /**
     * Null until onCreate sets it.
     */
    var binding: ViewDataBinding? = null

    /**
     * Reads the app-wide default preferences for this context, not a named file.
     */
    fun getAppPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView()
        initAdsAndConsent()
    }

    override fun showLoadingAds() {
        loadingAdsDialog.show(supportFragmentManager, "LoadingAdsDialog")
    }

    abstract fun initView()
    abstract fun getLayoutId(): Int
    abstract fun initAdsAndConsent()
}
