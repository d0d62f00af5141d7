/*
 * Shows the trending presets in a fixed-size two-column grid. A TrendingUpdater in mode 0 replaces
 * the grid whenever trendings changes. Its adapter also receives the activity-scoped
 * ThemesViewModel. A global layout listener is registered on the list. As in PresetsFragment, the
 * highlighted effect comes from the key_name_effect preference at creation, on every update and on
 * resume.
 */
package app.presets

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.TrendingLayoutListener
import com.cyrivia.fluidmagic.models.PresetModel
import app.wallpaper.adapter.PresetAdapter
import app.ui.BaseFragment
import app.ui.binding.PresetRecyclerBindingBase
import jalrinia.PresetActionLambda
import com.cyrivia.fluidmagic.R

class TrendingFragment : BaseFragment<PresetRecyclerBindingBase>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_presets_trending

    lateinit var mPresetAdapter: PresetAdapter
    private val viewModel: ThemesViewModel by activityViewModels()

    /**
     * TrendingUpdater replaces this list and hands the same list to the adapter.
     */
    var presets = ArrayList<PresetModel>()


    override fun initViews() {
        val context = requireContext()
        val viewModel = viewModel
        val selected = prefs.getString("key_name_effect", "Floating Flames") ?: ""
        // Unlike PresetsFragment, this adapter is built with the view model as well.
        mPresetAdapter = PresetAdapter(context, viewModel, selected, PresetActionLambda(this, 7))

        binding.presetList.apply {
            // setHasFixedSize(true) tells RecyclerView that content changes will not change the
            // list's own size.
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireActivity(), 2)
            adapter = mPresetAdapter
            mPresetAdapter.setPresets(presets)
            // The listener fires on every global layout pass of this list, not only the first.
            viewTreeObserver.addOnGlobalLayoutListener(TrendingLayoutListener(this@TrendingFragment, 1))
        }
    }

    override fun setupListeners() {
        viewModel.trendings.observe(viewLifecycleOwner, FunctionObserver(3, TrendingUpdater(this, 0)))

        // TrendingUpdater ignores mode 1, so themes updates never change this grid.
        viewModel.themes.observe(viewLifecycleOwner, FunctionObserver(3, TrendingUpdater(this, 1)))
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
        // This guards against reading mPresetAdapter before initViews has assigned it.
        if (::mPresetAdapter.isInitialized) {
            mPresetAdapter.setSelected(prefs.getString("key_name_effect", "") ?: "")
        }
    }


}
