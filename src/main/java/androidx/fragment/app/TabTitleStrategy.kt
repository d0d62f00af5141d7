/*
 * Gives each tab that a TabLayoutMediator configures the title at the same position.
 */
package androidx.fragment.app

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Mode 17: names the Themes tabs from [titles], one per page. */
class TabTitleStrategy(private val mode: Int, private val titles: List<CharSequence>, private val host: Any?) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // titles needs at least one entry per page, or the lookup throws
        // IndexOutOfBoundsException.
        tab.text = titles[position]
    }
}
