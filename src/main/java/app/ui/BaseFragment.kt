/*
 * A fragment base that inflates the subclass's data-binding layout, then runs initViews, setupData
 * and setupListeners once the view exists. It also owns the ad loading dialog: showLoadingAds
 * shows it on the activity's fragment manager. onAdDismissed hides it and then either finishes the
 * host activity or starts intent, as the three public fields direct.
 */
package app.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ads.callbacks.AdDismissListener
import dialogs.LoadingAdsDialog

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), AdDismissListener {

    lateinit var binding: VB

    lateinit var prefs: SharedPreferences


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This throws if the fragment has no context at this point, and prefs are the default
        // shared preferences.
        this.prefs = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }!!
        val layoutId = getLayoutId()
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The dialog exists only after onCreateView, so calling showLoadingAds or onAdDismissed
        // before then throws on the unset lateinit.
        loadingAdsDialog = LoadingAdsDialog()
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupData()
        setupListeners()
    }

    private lateinit var loadingAdsDialog: LoadingAdsDialog

    protected open fun setupListeners() {
    }

    protected open fun setupData() {
    }

    protected open fun initViews() {
    }

    protected abstract fun getLayoutId(): Int

    final override fun showLoadingAds() {
        loadingAdsDialog.show(requireActivity().supportFragmentManager, "LoadingAdsDialog")
    }

    final override fun onAdDismissed() {
        loadingAdsDialog.dismiss()
        // A pending finish wins and is cleared. intent is not cleared, so a later dismissal starts
        // it again.
        if (finishRequested) {
            finishRequested = false
            requireActivity().finish()
        } else {
            intent?.let { data ->
                startActivity(data)
                if (finishAfterLaunch) requireActivity().finish()
            }
        }
    }

    var intent: Intent? = null
    var finishRequested: Boolean = false
    var finishAfterLaunch: Boolean = false

    companion object {
        protected val defaultFlags = 0
    }
}
