/*
 * Shows the news presets in a two-column grid and keeps its highlighted effect in line with the
 * saved key_name_effect preference. initViews builds the adapter and binds the current presets
 * list. setupListeners connects ThemesViewModel's news and themes LiveData to PresetsUpdater,
 * which replaces the lists. The view model is scoped to the activity, so other fragments share it.
 * onResume refreshes the highlight after returning from another screen.
 */
package app.presets

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrivia.fluidmagic.models.PresetModel
import grid.PresetSpanSizeLookup
import app.ui.BaseFragment
import app.ui.binding.MainPresetListBindingBase
import app.wallpaper.adapter.PresetAdapter
import jalrinia.PresetActionLambda
import com.cyrivia.fluidmagic.R

class PresetsFragment : BaseFragment<MainPresetListBindingBase>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_presets_new

    lateinit var mPresetAdapter: PresetAdapter
    private val viewModel: ThemesViewModel by activityViewModels()

    /**
     * PresetsUpdater replaces this list rather than editing it.
     */
    var presets = ArrayList<PresetModel>()
    var trendingPresets = ArrayList<PresetModel>()


    override fun initViews() {
        val context = requireContext()
        // The first selection falls back to "Floating Flames", but onResume and PresetsUpdater
        // fall back to an empty name.
        val selected = prefs.getString("key_name_effect", "Floating Flames") ?: ""
        mPresetAdapter = PresetAdapter(context, selected, PresetActionLambda(this, 6))

        binding.presetList.apply {
            layoutManager = GridLayoutManager(requireActivity(), 2).apply {
                spanSizeLookup = PresetSpanSizeLookup(this@PresetsFragment, 3)
            }
            setHasFixedSize(false)
            // The adapter is attached before setPresets. Its later list changes reach the grid
            // through notifyDataSetChanged in PresetsUpdater.
            adapter = mPresetAdapter
            // This binds whatever presets holds right now, which may be the initial empty list.
            // The news observer fills it later.
            mPresetAdapter.setPresets(presets)
        }
    }

    override fun setupListeners() {
        // Both observers live as long as this fragment's view. Mode 0 refills the grid; mode 1 only
        // stores trendingPresets.
        viewModel.news.observe(
            viewLifecycleOwner,
            FunctionObserver(2, PresetsUpdater(this, 0))
        )

        viewModel.themes.observe(
            viewLifecycleOwner,
            FunctionObserver(2, PresetsUpdater(this, 1))
        )
    }

    override fun setupData() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // onResume can run while mPresetAdapter is unassigned, and reading an unassigned lateinit
        // property would throw.
        if (::mPresetAdapter.isInitialized) {
            mPresetAdapter.setSelected(prefs.getString("key_name_effect", "") ?: "")
        }
    }
}
