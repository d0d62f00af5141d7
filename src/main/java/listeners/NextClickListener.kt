/*
 * Advances the intro pager by one page per click; from the last page it opens Themes and finishes
 * the intro, so Back does not return to it.
 */
package listeners

import android.content.Intent
import android.view.View
import com.cyrivia.fluidmagic.ui.component.onboarding.IntroActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity

/** The intro's Next: the next page, or Themes from the last one; [mode] tells the callers apart. */
class NextClickListener(val activity: IntroActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val pager = activity.getBinding().viewPager
        // With 3 pages, items 0 and 1 advance and item 2 leaves, and a missing adapter counts as 0
        // pages.
        if (pager.currentItem < (pager.adapter?.count ?: 0) - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            activity.startActivity(
                Intent(activity, ThemesActivity::class.java)
                    .putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
            )
            activity.finish()
        }
    }
}
