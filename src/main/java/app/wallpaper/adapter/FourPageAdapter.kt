package app.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FourPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The page count is fixed at four, and every position gets a new blank Fragment.
     */
    override fun getItemCount(): Int {
        return 4 // Số lượng trang
    }

    override fun createFragment(position: Int): Fragment {
        return Fragment()
    }
}
