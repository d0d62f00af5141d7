package app.presets

import app.data.AdsInitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PresetLoader(
    private val viewModel: ThemesViewModel,
    private val onLoaded: () -> Unit
) {
    suspend fun load() {
        val allPresets = AdsInitHelper.getPresets()
        viewModel.allPresetsData.g(allPresets)

        // Categories 1, 2 and 3 are split out. Presets with any other categoryId appear only in
        // allPresetsData.
        val premiumPresets = allPresets.filterTo(ArrayList()) { it.categoryId == 1 }
        viewModel.categoryOneData.g(premiumPresets)

        val trendingPresets = allPresets.filterTo(ArrayList()) { it.categoryId == 2 }
        viewModel.categoryTwoData.g(trendingPresets)

        val newestPresets = allPresets.filterTo(ArrayList()) { it.categoryId == 3 }
        viewModel.categoryThreeData.g(newestPresets)

        // onLoaded always runs on the main dispatcher, and only after all four lists have been
        // set.
        withContext(Dispatchers.Main) {
            onLoaded()
        }
    }
}
