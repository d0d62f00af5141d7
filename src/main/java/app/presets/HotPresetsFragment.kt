/*
 * Lists hot presets in a two-column grid and marks the currently chosen effect. The hotPresets
 * stream replaces the grid through PresetsListCallback index 0, while savedPresets only lands in
 * customPresets through index 1. onResume re-reads the stored effect name so a choice made
 * elsewhere is highlighted when the fragment returns.
 */
package app.presets

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.wallpaper.adapter.PresetAdapter
import app.ui.BaseFragment
import jalrinia.PresetActionLambda
import com.cyrivia.fluidmagic.R
import common.LazyInitializer
import app.ui.binding.FragmentPresetsHotBinding
import grid.PresetSpanSizeLookup

class HotPresetsFragment :
    BaseFragment<FragmentPresetsHotBinding>() {

    lateinit var mPresetAdapter: PresetAdapter
    var presets = ArrayList<Any?>()
    var customPresets = ArrayList<Any?>()

    val mViewModel: Lazy<Any?> = lazy(LazyInitializer(this, 5))


    companion object {
        val initialIndex = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_presets_hot
    }

    override fun setupListeners() {
    }


    /**
     * Both observers are tied to viewLifecycleOwner; their callbacks use mPresetAdapter, which
     * initViews must have assigned first.
     */
    override fun setupData() {
        (mViewModel.value as PresetsViewModel).hotPresets.observe(viewLifecycleOwner, FunctionObserver(
            1,
            PresetsListCallback(this, 0)
        )
        )
        (mViewModel.value as PresetsViewModel).savedPresets.observe(viewLifecycleOwner, FunctionObserver(
            1,
            PresetsListCallback(this, 1)
        )
        )
    }

    override fun initViews() {
        mPresetAdapter = PresetAdapter(requireContext(), prefs.getString("key_name_effect", "Floating Flames") ?: "", PresetActionLambda(this, 5))
        binding.apply {
            val activity: FragmentActivity = requireActivity()
            val layoutManager1 =
                GridLayoutManager(activity, 2, 1, false)
            // Same grid as the custom list, but the span lookup is built with 2 instead of 1.
            layoutManager1.setSpanSizeLookup(
                PresetSpanSizeLookup(this@HotPresetsFragment, 2)
            )
            this.rvPresets.layoutManager = layoutManager1
            this.rvPresets.setHasFixedSize(false)
            this.rvPresets.adapter = mPresetAdapter
            mPresetAdapter.setData(presets)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onResume() {
        super.onResume()
        // onResume can run before initViews has assigned the adapter; the guard skips the update
        // then, and a missing preference becomes an empty name.
        if (::mPresetAdapter.isInitialized)
            mPresetAdapter.setSelected(
                prefs.getString(
                    "key_name_effect",
                    ""
                )
                    ?: ""
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
