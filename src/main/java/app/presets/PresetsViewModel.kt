/*
 * Each loadPresets call reads the saved presets once and posts that list to both saved-preset
 * LiveData, along with a filtered copy of the catalogue. postValue lets the load run off the main
 * thread. ThemesViewModel reuses readSavedPresets for its own saved list.
 */
package app.presets

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.PresetCatalogue
import com.cyrivia.fluidmagic.models.PremiumState
import com.cyrivia.fluidmagic.models.PresetModel
import java.io.File

/**
 * The My design and Hot tabs: [customPresets] and [savedPresets] the presets saved under
 * Fluids_Custom, [hotPresets] the catalogue's category 1.
 */
class PresetsViewModel(application: Application) : AndroidViewModel(application) {
    val customPresets = MutableLiveData<ArrayList<PresetModel>>()
    val savedPresets = MutableLiveData<ArrayList<PresetModel>>()
    val hotPresets = MutableLiveData<ArrayList<PresetModel>>()

    fun loadPresets() {
        val saved = readSavedPresets(getApplication())
        customPresets.postValue(saved)
        // Both LiveData hold the same list instance, so a change made through one observer shows
        // in the other.
        savedPresets.postValue(saved)
        hotPresets.postValue(PresetCatalogue.getPresets().filterTo(ArrayList()) { it.categoryId == 1 })
    }

    companion object {
        /** Each <externalCacheDir>/Fluids_Custom/<n>/ with its <n>.txt is one saved preset (type 5). */
        fun readSavedPresets(context: Context): ArrayList<PresetModel> {
            // listFiles returns null when the folder is missing or cannot be read, and that gives
            // an empty list.
            val folders = File(context.externalCacheDir, "Fluids_Custom").listFiles() ?: return ArrayList()
            // Folders without a matching txt are skipped, and the rest are sorted oldest first by
            // modification time. For example, 3/ with 3.txt is kept, while 4/ without 4.txt is
            // dropped.
            return folders.filter { File(it, it.name + ".txt").isFile }.sortedBy { it.lastModified() }
                .mapTo(ArrayList()) {
                    PresetModel(0, it.name, PremiumState.FREE, false, File(it, it.name + ".txt").path,
                        File(it, it.name + ".png").path, 5, 16)
                }
        }
    }
}
