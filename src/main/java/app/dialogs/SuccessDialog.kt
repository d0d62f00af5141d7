/*
 * Shows a full-screen success dialog with a native ad, the applied preset's image and a
 * four-column grid of suggested presets, and routes its buttons to the themes and premium screens.
 * The caller sets presetModel before the view is created, or no image loads; presets is replaced
 * from PresetCatalogue when the view is created. Each resume logs a screen-view event. show adds
 * the dialog under a fixed tag, once per instance, even after the host has saved its state.
 */
package app.dialogs

import defaults.DefaultCallbacks
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import app.ads2.AdManager
import app.hobbies.PresetListAdapter
import app.ui.binding.ActivitySuccessfullBinding
import app.data.PresetCatalogue
import jalrinia.PresetActionLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.SafeClickListener
import com.cyrivia.fluidmagic.models.PresetModel
import utils.setTextGradient

@SuppressLint("NotifyDataSetChanged")
class SuccessDialog : DialogFragment() {

    lateinit var binding: ActivitySuccessfullBinding
    var presets = ArrayList<PresetModel>()
    lateinit var presetModel: PresetModel
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Opens the themes screen in a new task, passing the host activity's simple class name as the
     * screen the user came from.
     */
    fun openThemes() {
        val activity = requireActivity()
        activity.startActivity(
            Intent(activity, ThemesActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(
                    "key_tracking_screen_from",
                    activity.javaClass.simpleName
                )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivitySuccessfullBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to the dialog logs the screen view again.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    "DialogSuccess"
                )
                putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS, firebaseAnalytics.javaClass.simpleName
                )
            },
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super, so no state is saved.
    }
    /**
     * Transparent full-screen window, so the layout alone sets what is visible; done on start,
     * when the dialog window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presets = PresetCatalogue.getPresets()
        AdManager.loadNativeAdWithListener(
            R.string.fluid_native_success_id,
            requireContext(),
            binding.myTemplate,
            DefaultCallbacks.DEFAULT,
            AdManager.nativeEnabled
        )
        Log.d("qqqqqqq", "onResume: fluid_native_success_id")
        // presetModel is lateinit; this check avoids the exception that reading it would throw
        // when the caller never set it.
        if (this::presetModel.isInitialized) {
            Glide.with(this).load(presetModel.imageUrl).into(binding.imvPreset)
        }

        with(binding) {
            // A suggested preset leads back to the themes screen (PresetActionLambda 3 calls openThemes).
            val presetAdapter = PresetListAdapter(requireContext(), PresetActionLambda(this@SuccessDialog, 3))

            rcvSuggest.layoutManager = GridLayoutManager(requireContext(), 4)
            rcvSuggest.adapter = presetAdapter.apply {
                // Copies the presets into a new list, so the adapter does not share the dialog's
                // list.
                items = ArrayList<Any>(presets)
                notifyDataSetChanged()
            }

            // Launched rather than run inline, so the gradient is applied after onViewCreated
            // returns.
            lifecycleScope.launch(Dispatchers.Main) {
                tvLiveGotoSettings.setTextGradient(
                    Color.parseColor("#FFCE29"),
                    Color.parseColor("#D66D2D")
                )
            }
            // Starts the themes screen in a new task, then dismisses and calls finishAffinity,
            // which finishes the host activity and those below it in its task with the same
            // affinity.
            imvGotoHome.setOnClickListener(SafeClickListener {
                val activity = requireActivity()
                activity.startActivity(
                    Intent(activity, ThemesActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                this@SuccessDialog.dismiss()
                requireActivity().finishAffinity()
            })
            imvBack.setOnClickListener(SafeClickListener {
                this@SuccessDialog.dismiss()
            })
            rcvSuggest.setOnClickListener(SafeClickListener {
                openThemes()
            })
            layoutBtnSet.setOnClickListener(SafeClickListener {
                openThemes()
            })
            // Opens the premium screen with two tracking extras: where the user came from and that
            // the purchase was offered from this dialog.
            ivPro.setOnClickListener(SafeClickListener {
                val activity = requireActivity()
                activity.startActivity(
                    Intent(activity, PremiumActivity::class.java)
                        .putExtra(
                            "key_tracking_screen_from",
                            activity.javaClass.simpleName
                        ).putExtra(
                            "KEY_TRACKING_BUY_PREMIUM",
                            "BuyPremiumFromDialogSuccess"
                        ))
            })
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        val isDialogVisible = dialog != null && dialog!!.isShowing
        val isFragmentAdded = isAdded
        if (!isDialogVisible && !isFragmentAdded) {
            // Unlike DialogFragment.show, commits with commitAllowingStateLoss, so a call after
            // the host saved its state is not rejected by that check; the tag argument is ignored.
            manager.findFragmentByTag("DialogSuccess")
            try {
                manager.beginTransaction()
                    .add(this, "DialogSuccess")
                    .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                // A failed commit is ignored.
            }
        }
    }
}
