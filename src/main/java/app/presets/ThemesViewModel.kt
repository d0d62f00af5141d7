/*
 * Holds the LiveData for the Themes screen's lists, battery percent and loading flag. loadThemes
 * is a suspend function whose loaders post their results, so observers receive them on the main
 * thread.
 */
package app.presets

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyrivia.fluidmagic.models.PresetModel

/**
 * The Themes lists, shared by ThemesActivity and its tab fragments: [themes] the whole catalogue,
 * [trendings], [news] and [lately] (hot) by category, [myDesigns] the presets the user saved.
 */
class ThemesViewModel(application: Application) : AndroidViewModel(application) {
    val themes = MutableLiveData<ArrayList<PresetModel>>()
    val trendings = MutableLiveData<ArrayList<PresetModel>>()
    val news = MutableLiveData<ArrayList<PresetModel>>()
    val lately = MutableLiveData<ArrayList<PresetModel>>()
    val myDesigns = MutableLiveData<ArrayList<PresetModel>>()
    val percent = MutableLiveData<Int>()
    val isLoading = MutableLiveData<Boolean>()

    /** Fills the catalogue lists and the saved presets; runs off the main thread. */
    suspend fun loadThemes() {
        PresetLoader(this) {}.load()
        myDesigns.postValue(PresetsViewModel.readSavedPresets(getApplication()))
        // Posted last, after the catalogue and saved-preset loads.
        isLoading.postValue(false)
    }

    /** The battery level in percent, from the sticky battery broadcast. */
    fun getPercent(context: Context) {
        // Registering a null receiver only returns the sticky battery intent, without subscribing
        // to updates; with no such intent the method returns early.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // The level is scaled to a percent with integer division, so level 45 at scale 60 gives
        // 75; a scale of zero or less posts nothing.
        if (scale > 0) percent.postValue(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale)
    }
}
