/*
 * A RelativeLayout holding one ImageView, which every constructor creates and adds at full parent
 * size, centered and with adjusted view bounds. Module code reaches it through mainImage.
 * destroy() clears its drawable and detaches it from whatever parent it has.
 */
package ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import k.LayoutParamsFactory

class ImageAdView : RelativeLayout {
    private lateinit var imageView: ImageView

    internal val mainImage: ImageView
        get() = imageView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        imageView = ImageView(context)

        val params: LayoutParams = LayoutParamsFactory.create(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, CENTER_IN_PARENT)
        mainImage.setLayoutParams(params)
        mainImage.setAdjustViewBounds(true)

        addView(mainImage)
        requestLayout()
    }

    fun destroy() {
        mainImage.setImageDrawable(null)
        // A second destroy() call finds no parent and skips the removal.
        if (mainImage.getParent() != null) {
            (mainImage.getParent() as ViewGroup).removeView(mainImage)
        }
    }
}
