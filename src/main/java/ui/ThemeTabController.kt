/*
 * Rebuilds the tabs of a TabLayout to match the adapter's item count, labelling each tab from the
 * host's text list, and then selects the tab for the pager's current page.
 */
package ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.MainBindingBase
import com.google.android.material.tabs.TabLayout
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import kotlin.math.min

class ThemeTabController(
    val tabLayout: TabLayout, val viewPager: ViewPager2,
    val host: Pair<List<CharSequence>, ThemesActivity>
) {
    var adapter: RecyclerView.Adapter<*>? = null
    var mediatorAttached = false

    fun populateTabs() {
        val size = adapter?.itemCount ?: 0
        //Now populate the tabs.
        tabLayout.removeAllTabs()
        for (i in 0 until size) {
            val newTab = tabLayout.newTab()
            host.first.let {
                with(host) {
                    // Labels are read by position, so host.first needs at least as many entries as
                    // the adapter has items.
                    var description: CharSequence? = it[i]
                    newTab.text = description

                    val binding = second.getBinding() as MainBindingBase
                    binding.vpAllCategory.setCurrentItem(viewPager.currentItem, false)

                }
            }
            tabLayout.addTab(newTab, false)
        }

        // Update selection state to item currently active in the ViewPager.
        if (size > 0) {
            val lastIndex = tabLayout.tabCount - 1
            // Clamps to the last tab: with currentItem 5 and 3 tabs, tab 2 is chosen.
            val currentIndex = min(viewPager.currentItem, lastIndex)
            // Skips the call when that tab is already selected.
            if (currentIndex != tabLayout.selectedTabPosition) {
                tabLayout.selectTab(tabLayout.getTabAt(currentIndex), true)
            }
        }
    }
}
