/*
 * Lists custom presets in a two-column grid and opens the custom wallpaper editor from its add
 * buttons. Observers and click listeners all route into WallpaperActionCallback by index: 0
 * refills the grid and toggles the empty layout, 1 stores saved presets, and 2 and 3 serve the two
 * add buttons. Those callbacks use mPresetAdapter, so initViews must assign it before any observer
 * delivers data.
 */
package app.presets

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.wallpaper.adapter.PresetAdapter
import app.ads2.AdManager
import defaults.DefaultCallbacks
import app.ui.BaseFragment
import jalrinia.PresetActionLambda
import com.cyrivia.fluidmagic.R
import common.LazyInitializer
import app.ui.binding.FragmentPresetsCustomBinding
import extensions.setOnSingleClickListener
import grid.PresetSpanSizeLookup

class CustomPresetsFragment :
    BaseFragment<FragmentPresetsCustomBinding>() {
    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPresetAdapter: PresetAdapter
    var presets = ArrayList<Any?>()
    var customPresets = ArrayList<Any?>()
    val mViewModel: Lazy<Any?> = lazy(LazyInitializer(this, 4))

    companion object {
        val initialIndex = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_presets_custom
    }

    override fun setupListeners() {
        binding.ivAdd.setOnSingleClickListener(WallpaperActionCallback(this, 2))
        binding.layoutEmpty.ivAdd.setOnSingleClickListener(WallpaperActionCallback(this, 3))
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so delivery stops once the view is
     * destroyed.
     */
    override fun setupData() {
        (mViewModel.value as PresetsViewModel).customPresets.observe(viewLifecycleOwner, FunctionObserver(0,
            WallpaperActionCallback(this, 0)
        )
        )
        (mViewModel.value as PresetsViewModel).savedPresets.observe(viewLifecycleOwner, FunctionObserver(0,
            WallpaperActionCallback(this, 1)
        )
        )
    }

    override fun initViews() {
        mPresetAdapter = PresetAdapter(requireContext(), prefs.getString("key_name_effect", "Floating Flames") ?: "", PresetActionLambda(this, 4))
        binding.apply {
            val activity: FragmentActivity = requireActivity()
            // Two spans, orientation 1 (vertical), no reverse layout; the span lookup decides how
            // many of the two spans each item takes.
            val layoutManager1 =
                GridLayoutManager(activity, 2, 1, false)
            layoutManager1.setSpanSizeLookup(
                PresetSpanSizeLookup(this@CustomPresetsFragment, 1)
            )
            rvPresets.layoutManager = layoutManager1
            rvPresets.setHasFixedSize(false)
            rvPresets.adapter = mPresetAdapter
            // presets is still empty here unless an observer has already replaced it, so the grid
            // can start blank.
            mPresetAdapter.setData(presets)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad in myTemplate is requested again each time the fragment
        // returns.
        AdManager.loadNativeAd(
            R.string.fluid_native_home_id,
            requireContext(),
            binding.myTemplate,
            DefaultCallbacks.DEFAULT,
            true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
