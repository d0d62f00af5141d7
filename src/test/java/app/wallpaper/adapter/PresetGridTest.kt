/*
 * Checks PresetAdapter's grid and WallpaperAdapter's rebinding of a recycled row. In the grid, ad
 * slots sit among the presets, the current preset is checked and only preset rows take clicks. A
 * second test runs ThemesViewModel.loadThemes on the IO dispatcher. It checks how the catalogue
 * splits into category lists and how saved preset folders become models.
 */
package app.wallpaper.adapter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.fluidmagic.models.PremiumState
import com.cyrivia.fluidmagic.models.PresetModel
import app.presets.ThemesViewModel
import app.presets.TypePresetModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PresetGridTest {
    @Test
    fun gridShowsEachPresetWithTheCurrentOneCheckedAndAdRowsBetween() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = ArrayList<Pair<PresetModel, Int>>()
        // Deep Blue is the current preset's name, and the lambda records each picked preset with
        // its adapter position.
        val adapter = PresetAdapter(activity, "Deep Blue") { preset, position -> picked += preset to position }
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 2); this.adapter = adapter }
        activity.setContentView(list)
        val hot = listOf("Floating Flames", "Deep Blue").map {
            PresetModel(name = it, premiumState = PremiumState.LOCKED, status = TypePresetModel.HOT)
        }
        adapter.setPresets(hot)
        shadowOf(Looper.getMainLooper()).idle()

        // HOT takes its first ad at position 1, in front of the second preset rather than over it.
        assertEquals(listOf(false, true, false), (0..2).map { adapter.isAdSlot(it) })
        val rows = (0..2).map { list.findViewHolderForAdapterPosition(it) as WallpaperViewHolder }
        // The ad row uses the same holder type but hides the wallpaper layout.
        assertEquals(View.GONE, rows[1].binding.layoutItemWallpaper.visibility)
        assertEquals(listOf("Floating Flames", "Deep Blue"), listOf(rows[0], rows[2]).map { it.binding.tvName.text.toString() })
        // Only the row whose name matches the current one shows the check, and a locked preset
        // shows the premium badge.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(rows[0], rows[2]).map { it.binding.checkItemSelected.visibility })
        assertEquals(View.VISIBLE, rows[2].binding.ivPremium.visibility)

        rows[1].itemView.performClick()
        rows[2].itemView.performClick()
        // The ad row's click is ignored. The preset's click reports adapter position 2, not its
        // index 1 in the preset list.
        assertEquals(listOf(hot[1] to 2), picked)

        // A row recycled from a preset to the ad takes no click; one recycled from an ad to a preset shows it.
        adapter.onBindViewHolder(rows[0], 1)
        rows[0].itemView.performClick()
        assertEquals(1, picked.size)
        val other = WallpaperAdapter(activity, "") { _, _ -> }
        // An item with ADS status is an ad slot in WallpaperAdapter too. Binding positions 0 and
        // then 1 on the same holder turns the row from an ad into a preset.
        other.items.addAll(listOf(PresetModel(name = "ads_1", status = TypePresetModel.ADS), hot[0]))
        val row = other.onCreateViewHolder(list, 0)
        other.onBindViewHolder(row, 0)
        other.onBindViewHolder(row, 1)
        // The preset bind shows the wallpaper layout again after the ad bind hid it.
        assertEquals(View.VISIBLE, ((row as app.ui.BindingViewHolder<*>).binding as app.ui.binding.AbstractPresetBinding).layoutItemWallpaper.visibility)
    }

    @Test
    fun themesSplitTheCatalogueByCategoryAndReadSavedPresets() {
        val app = RuntimeEnvironment.getApplication()
        val saved = File(app.externalCacheDir, "Fluids_Custom/Mine").apply { mkdirs() }
        File(saved, "Mine.txt").writeText("")
        // A folder without a text file is skipped, so only Mine appears in myDesigns.
        File(app.externalCacheDir, "Fluids_Custom/Empty").mkdirs()
        val model = ThemesViewModel(app)
        // The loader hands its end to the main thread, so it runs off it while the test idles the main looper.
        val load = GlobalScope.launch(Dispatchers.IO) { model.loadThemes() }
        // Idling in 10 ms steps lets the loader's hand-offs to the main thread run while it works,
        // and a final idle flushes whatever it posted last.
        while (!load.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        shadowOf(Looper.getMainLooper()).idle()

        val catalogue = model.themes.value!!
        // Categories 1, 2 and 3 feed lately, trendings and news, and each keeps the catalogue's
        // order.
        assertEquals(catalogue.filter { it.categoryId == 1 }, model.lately.value)
        assertEquals(catalogue.filter { it.categoryId == 2 }, model.trendings.value)
        assertEquals(catalogue.filter { it.categoryId == 3 }, model.news.value)
        val mine = model.myDesigns.value!!.single()
        // A saved preset gets type 5, its text file as the path, and a sibling PNG path even
        // though no image was written.
        assertEquals(listOf("Mine", 5, File(saved, "Mine.txt").path, File(saved, "Mine.png").path),
            listOf(mine.name, mine.type, mine.filePath, mine.imageUrl))
    }
}
