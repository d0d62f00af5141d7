/*
 * Implements all three tab callbacks as no-ops, so attaching this listener changes nothing when
 * tabs are selected; it only stores the activity and mode.
 */
package x7

import android.app.Activity
import com.google.android.material.tabs.TabLayout

/** Mode 1: the Themes tab listener; the mediator already turns the pager, so there is nothing more to do. */
class ThemesTabListener(private val activity: Activity, private val mode: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
