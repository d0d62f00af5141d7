/*
 * Drives ThemesActivity end to end. open() builds it as a later launch does, settle() runs the
 * main looper alongside background loads, and grid() turns to a tab and finds that page's
 * RecyclerView. rows() scrolls through a grid and collects only preset rows once their thumbnails
 * are in. The tests check the four tabs against the catalogue and the saved folder, the banner,
 * the screens that taps open, and the gift's closed state. They also check that tab pages stop
 * following list updates once removed.
 */
package com.cyrivia.fluidmagic.ui.component.themes

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.PresetCatalogue
import com.cyrivia.fluidmagic.models.PresetModel
import app.wallpaper.adapter.PresetAdapter
import app.wallpaper.adapter.WallpaperViewHolder
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import com.cyrivia.fluidmagic.ui.component.setting.SettingActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperLiveViewActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemesActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens Themes as a later launch does (the splash starts it with no extras) and lets its lists load. */
    private fun open(): ThemesActivity {
        val activity = Robolectric.buildActivity(ThemesActivity::class.java, Intent(app, ThemesActivity::class.java))
            .setup().get()
        settle()
        return activity
    }

    /** Runs the main looper while the IO loads and list diffs finish. */
    private fun settle(until: (() -> Boolean)? = null) {
        // Up to 200 rounds of 20 ms looper time plus 5 ms real sleep. With no condition it stops
        // after round 40 (41 rounds, 820 ms of looper time). With a condition, the check starts
        // from round 10, so at least 220 ms pass first. A condition that never holds just ends
        // after 4 s of looper time without failing.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (if (until == null) it >= 40 else it >= 10 && until()) return
            Thread.sleep(5)
        }
    }

    /** The grid on tab [index], after turning to it. */
    private fun grid(activity: ThemesActivity, index: Int): RecyclerView {
        // Selecting the tab turns the pager; settling lets the page and its list load.
        activity.mBinding.tabs.getTabAt(index)!!.select()
        settle()
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is the position.
        val page = activity.supportFragmentManager.findFragmentByTag("f$index")!!
        return findGrid(page.requireView())!!
    }

    /**
     * Depth-first; returns the first RecyclerView met, or null when the tree has none.
     */
    private fun findGrid(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findGrid(view.getChildAt(it)) }
        else -> null
    }

    /** The preset rows of [list] (ad rows left out), each scrolled into view and given time for its thumbnail. */
    private fun rows(list: RecyclerView): List<WallpaperViewHolder> = (0 until list.adapter!!.itemCount).mapNotNull { position ->
        list.scrollToPosition(position)
        // Looked up afresh on each call, since the holder for a position can change while the list
        // scrolls. The wait ends once the row is either not a preset row or its image has a
        // drawable.
        val holder = { list.findViewHolderForAdapterPosition(position) as WallpaperViewHolder? }
        // Glide fills the thumbnails off the main thread.
        settle { holder()?.binding?.let { it.layoutItemWallpaper.visibility != View.VISIBLE || it.imvWallpaper.drawable != null } == true }
        // A row whose layoutItemWallpaper is not VISIBLE yields null, and mapNotNull drops it.
        holder()!!.takeIf { it.binding.layoutItemWallpaper.visibility == View.VISIBLE }
    }

    @Test
    fun tabsShowTheCataloguePresetsWithTheCurrentEffectChecked() {
        // Makes "Green Smoke" the current effect, the one row that should be marked on whichever
        // tab lists it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_name_effect", "Green Smoke").apply()
        // A saved preset needs its folder, a .txt file (empty here) and a PNG thumbnail; a 4×4
        // bitmap is enough.
        val saved = File(app.externalCacheDir, "Fluids_Custom/Mine").apply { mkdirs() }
        File(saved, "Mine.txt").writeText("")
        File(saved, "Mine.png").outputStream().use {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val activity = open()
        // The banner shows at the bottom for a free user.
        val banner = activity.mBinding.frAdContainer
        // The banner counts as shown when an AdView is among the container's direct children.
        assertTrue((0 until banner.childCount).any { banner.getChildAt(it) is com.google.android.gms.ads.AdView })

        val titles = (0 until 4).map { activity.mBinding.tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("My design", "Trending", "New", "Hot"), titles)

        val catalogue = PresetCatalogue.getPresets()
        // Tab 0 lists saved presets; tabs 1, 2 and 3 list catalogue presets of categories 2, 3 and
        // 1, in catalogue order.
        val expected = listOf(
            listOf("Mine"),
            catalogue.filter { it.categoryId == 2 }.map { it.name },
            catalogue.filter { it.categoryId == 3 }.map { it.name },
            catalogue.filter { it.categoryId == 1 }.map { it.name },
        )
        for (tab in 0 until 4) {
            val names = rows(grid(activity, tab)).map { row ->
                assertNotNull(row.binding.imvWallpaper.drawable)
                // The check mark is visible on the Green Smoke row and on no other.
                val checked = row.binding.tvName.text == "Green Smoke"
                assertEquals(checked, row.binding.checkItemSelected.visibility == View.VISIBLE)
                row.binding.tvName.text.toString()
            }
            assertEquals("tab $tab", expected[tab], names)
        }
        // Built-in thumbnails are shipped assets.
        for (preset in catalogue) app.assets.open(preset.imageUrl.removePrefix("file:///android_asset/")).close()
    }

    @Test
    fun tappingAPresetOpensItsPreviewAfterTheInterstitial() {
        val activity = open()
        val list = grid(activity, 1)
        // The preset expected in the preview is read from the adapter's current list before the
        // tap.
        val first = (list.adapter as PresetAdapter).differ.currentList[0]
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Settling lets the delayed work before the start run.
        settle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperLiveViewActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(first, started.getParcelableExtra<PresetModel>("KEY_PRESET_MODEL"))
    }

    @Test
    fun myDesignAddButtonOpensTheCustomWallpaperScreenAfterTheInterstitial() {
        val activity = open()
        grid(activity, 0)
        // With no saved presets in this run, page 0 shows its empty layout, whose add button is
        // tapped.
        val page = activity.supportFragmentManager.findFragmentByTag("f0") as app.presets.CustomPresetsFragment
        page.binding.layoutEmpty.ivAdd.performClick()
        settle()
        assertEquals(
            com.cyrivia.fluidmagic.ui.component.wallpaper.custom.CustomWallpaperActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className,
        )
    }

    @Test
    fun giftSettingsAndProOpenTheirScreensAndCloseHidesTheGift() {
        val activity = open()
        val now = SystemClock.uptimeMillis()
        val gift = activity.mBinding.gift
        // Below and right of the close button, which sits on the gift's top-left corner.
        val x = gift.width - 2f
        val y = gift.height - 2f
        // A down and then an up 100 ms later at the same point count as a tap on the gift.
        gift.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        gift.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0))
        val fromGift = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, fromGift.component!!.className)
        assertEquals("BuyPremiumFromGift", fromGift.getStringExtra("KEY_TRACKING_BUY_PREMIUM"))

        activity.mBinding.imvSettings.performClick()
        settle()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.mBinding.ivPro.performClick()
        val fromPro = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, fromPro.component!!.className)
        assertEquals("BuyPremiumFromHome", fromPro.getStringExtra("KEY_TRACKING_BUY_PREMIUM"))

        activity.mBinding.btnCloseFloat.performClick()
        // Close hides the gift at once, and a freshly opened screen starts with it gone, so the
        // choice is kept.
        assertEquals(View.INVISIBLE, gift.visibility)
        assertTrue(open().mBinding.gift.visibility == View.GONE)
    }

    @Test
    fun tabsKeepTheUsersPageAndPagesFollowTheirListsOnlyWhileTheyAreShown() {
        val activity = open()
        val fragments = activity.supportFragmentManager
        val mine = fragments.findFragmentByTag("f0") as app.presets.CustomPresetsFragment
        // Turning to tabs 2 and 3 creates their pages, so f2 exists and the pager ends on page 3.
        grid(activity, 2)
        val news = fragments.findFragmentByTag("f2") as app.presets.PresetsFragment
        grid(activity, 3)
        val pager = activity.mBinding.vpAllCategory
        // A second controller over the same tabs and pager, populated again, must leave both the
        // pager and the tab strip on the page the user had.
        val tabs = ui.ThemeTabController(activity.mBinding.tabs, pager, listOf<CharSequence>("a", "b", "c", "d") to activity)
        tabs.adapter = pager.adapter
        tabs.populateTabs()
        assertEquals(3, pager.currentItem)
        assertEquals(3, activity.mBinding.tabs.selectedTabPosition)

        // The pager drops pages far from the shown one; a dropped page no longer takes new lists.
        fragments.beginTransaction().remove(news).remove(mine).commitNow()
        // New lists are posted to the activity's news list and to the saved-presets list after
        // their pages are gone.
        val later = arrayListOf(PresetModel(name = "Later"))
        activity.viewModel.news.value = later
        (mine.mViewModel.value as app.presets.PresetsViewModel).customPresets.value = later
        // Identity checks: neither removed page picked up the new list object.
        assertTrue(news.presets as Any !== later && mine.presets as Any !== later)
    }
}
