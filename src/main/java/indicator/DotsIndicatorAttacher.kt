/*
 * Binds a dots indicator to a ViewPager so the dots follow its pages, and mode plays no part in
 * attaching.
 */
package indicator

import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** Attaches a dots indicator to a pager; [mode] tells the callers apart. */
class DotsIndicatorAttacher(val mode: Int) {
    fun attach(indicator: DotsIndicator, pager: ViewPager) {
        indicator.attachTo(pager)
    }
}
