/*
 * Feeds a ViewPager2 four fragment pages, creating a new fragment for a position whenever the
 * pager asks for one.
 */
package app.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.presets.CustomPresetsFragment
import app.presets.HotPresetsFragment
import app.presets.PresetsFragment
import app.presets.TrendingFragment

class ThemesPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The page count is fixed at four: the tabs My design, Trending, New and Hot.
     */
    override fun getItemCount(): Int {
        // Must agree with createFragment, which covers positions 0 to 3.
        return 4 // Số lượng trang
    }

    override fun createFragment(position: Int): Fragment {
        // Position 3, and any higher one, falls to the else branch and gets HotPresetsFragment.
        return when (position) {
            0 -> CustomPresetsFragment()
            1 -> TrendingFragment()
            2 -> PresetsFragment()
            else -> HotPresetsFragment()
        }
    }
}
