package ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.RelativeLayout
import k.LayoutParamsFactory

class ImageAdView : RelativeLayout {
    private lateinit var imageView: ImageView

    internal val mainImage: ImageView
        get() = imageView

    /**
     * Every constructor calls initView, so mainImage is always set before anything reads it.
     */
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
        val createdImageView: ImageView = ImageView(context)
        imageView = createdImageView

        // The -1 sizes make the image match the parent in both directions.
        val params: LayoutParams = LayoutParamsFactory.create(-1, -1, 13)
        mainImage.setLayoutParams(params)
        mainImage.setAdjustViewBounds(true)

        addView(mainImage)
        requestLayout()
    }

    /**
     * Clears the drawable and detaches the image; the parent check makes a second call harmless.
     */
    fun destroy() {
        mainImage.setImageDrawable(null)
        if (mainImage.getParent() != null) {
            val parent: ViewParent = mainImage.getParent()
            (parent as ViewGroup).removeView(mainImage)
        }
    }
}
