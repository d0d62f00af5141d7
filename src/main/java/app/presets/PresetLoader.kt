/*
 * Loads every preset and posts the list to themes. It then posts the category 1, 2 and 3 subsets
 * to lately, trendings and news. Finally it runs onLoaded on the main thread.
 */
package app.presets

import app.data.PresetCatalogue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PresetLoader(
    private val viewModel: ThemesViewModel,
    private val onLoaded: () -> Unit
) {
    suspend fun load() {
        val allPresets = PresetCatalogue.getPresets()
        viewModel.themes.postValue(allPresets)

        // Categories 1, 2 and 3 are split out. Presets with any other categoryId appear only in
        // themes.
        val premiumPresets = allPresets.filterTo(ArrayList()) { it.categoryId == 1 }
        viewModel.lately.postValue(premiumPresets)

        val trendingPresets = allPresets.filterTo(ArrayList()) { it.categoryId == 2 }
        viewModel.trendings.postValue(trendingPresets)

        val newestPresets = allPresets.filterTo(ArrayList()) { it.categoryId == 3 }
        viewModel.news.postValue(newestPresets)

        // postValue only queues delivery to the main thread. Observers may therefore not have the
        // new lists yet when onLoaded runs.
        withContext(Dispatchers.Main) {
            onLoaded()
        }
    }
}
