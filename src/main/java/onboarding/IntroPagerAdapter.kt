/*
 * Supplies ViewPager pages in one of two modes fixed by the constructor used. Mode 0 shows
 * IntroItem cards whose image Glide loads, and mode 1 shows single-line marquee text from a string
 * array. The untyped items field is cast back to its list or array type according to mode, so mode
 * and items must agree. instantiateItem adds each inflated view to the container and returns that
 * same view as the page key, which isViewFromObject compares by identity and destroyItem removes.
 */
package onboarding

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.cyrivia.fluidmagic.R
import intro.IntroItem

class IntroPagerAdapter : PagerAdapter {
    // 0: intro pages from a list of IntroItem, 1: text pages from a string array
    val mode: Int
    val context: Context
    /**
     * Holds either the ArrayList<IntroItem> or the Array<String>, and only mode tells which, so a
     * mismatch fails with ClassCastException at the first cast.
     */
    val items: Any
    val inflater: LayoutInflater?

    constructor(context: Context, intro: ArrayList<IntroItem>) {
        this.mode = 0
        this.context = context
        this.items = intro
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    constructor(context: Context, titles: Array<String>) {
        this.mode = 1
        this.items = titles
        this.context = context
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return if (mode != 0) view === `object` else view === `object` as ConstraintLayout
    }

    override fun getCount(): Int {
        // An empty list or array yields zero pages.
        return if (mode != 0) (items as Array<*>).size else (items as ArrayList<*>).size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return if (mode != 0) {
            val viewItem: View = inflater!!.inflate(R.layout.item_viewpager, container, false)
            val textViewItem = viewItem.findViewById<TextView>(R.id.text_item)!!
            textViewItem.text = (items as Array<*>)[position] as String?
            textViewItem.maxLines = 1
            textViewItem.isSingleLine = true
            textViewItem.setHorizontallyScrolling(true)
            // Marquee text only scrolls while the view is single-line, scrolls horizontally and is
            // selected or focused, which the surrounding settings provide.
            textViewItem.ellipsize = TextUtils.TruncateAt.MARQUEE
            textViewItem.isFocusable = true
            textViewItem.isFocusableInTouchMode = true
            // Being selected starts the marquee without the view taking real focus.
            textViewItem.isSelected = true
            container.addView(viewItem)
            viewItem
        } else {
            val view = inflater!!.inflate(R.layout.layout_item_intro_new, container, false)
            val img = view.findViewById<ImageView>(R.id.ivIcon)!!
            val title = view.findViewById<TextView>(R.id.tvTitle)!!
            val content = view.findViewById<TextView>(R.id.tvSubTitle)!!
            // The subtitle view is hidden, so the subtitle text set into it below is not
            // displayed.
            content.setVisibility(View.GONE)

            title.isSelected = true
            @Suppress("UNCHECKED_CAST")
            val intro = items as ArrayList<IntroItem>
            // Glide loads the image asynchronously, so the icon can appear after the page is
            // already on screen.
            Glide.with(context).load(intro[position].image)
                .into(img)
            title.setText(intro[position].title)
            content.setText(intro[position].subtitle)
            container.addView(view)
            view
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Mode 0 assumes a ConstraintLayout root; a different root type throws ClassCastException.
        if (mode != 0) container.removeView(`object` as View) else container.removeView(
            `object` as ConstraintLayout
        )
    }
}
