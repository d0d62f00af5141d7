/*
 * Describes a shape outline as an immutable set of four corner treatments, four corner sizes and
 * four edge treatments. A model comes from the no-argument constructor or from a
 * ShapeAppearanceBuilder. The companion builds one from styled attributes by resolving a base
 * style plus an optional overlay, then reading a shared corner family and size that per-corner
 * values override. withCornerSize copies a model with all sizes replaced. isRoundRect tells
 * whether the shape reduces to a plain rounded rectangle within given bounds.
 */
package shape

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import appearance.ShapeAppearanceBuilder
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import shapeutils.MaterialShapeUtils
import styleable.ShapeAppearanceStyleable

class ShapeAppearanceModel {
    val topLeftCorner: CornerTreatment
    val topRightCorner: CornerTreatment
    val bottomRightCorner: CornerTreatment
    val bottomLeftCorner: CornerTreatment
    val topLeftCornerSize: CornerSize
    val topRightCornerSize: CornerSize
    val bottomRightCornerSize: CornerSize
    val bottomLeftCornerSize: CornerSize
    val topEdge: EdgeTreatment
    val rightEdge: EdgeTreatment
    val bottomEdge: EdgeTreatment
    val leftEdge: EdgeTreatment

    /**
     * Rounded corners of size 0 with default edges give a plain rectangle.
     */
    constructor() {
        this.topLeftCorner = RoundedCornerTreatment()
        this.topRightCorner = RoundedCornerTreatment()
        this.bottomRightCorner = RoundedCornerTreatment()
        this.bottomLeftCorner = RoundedCornerTreatment()
        this.topLeftCornerSize = AbsoluteCornerSize(0.0f)
        this.topRightCornerSize = AbsoluteCornerSize(0.0f)
        this.bottomRightCornerSize = AbsoluteCornerSize(0.0f)
        this.bottomLeftCornerSize = AbsoluteCornerSize(0.0f)
        this.topEdge = EdgeTreatment()
        this.rightEdge = EdgeTreatment()
        this.bottomEdge = EdgeTreatment()
        this.leftEdge = EdgeTreatment()
    }

    constructor(builder: ShapeAppearanceBuilder) {
        this.topLeftCorner = builder.topLeftCorner
        this.topRightCorner = builder.topRightCorner
        this.bottomRightCorner = builder.bottomRightCorner
        this.bottomLeftCorner = builder.bottomLeftCorner
        this.topLeftCornerSize = builder.topLeftCornerSize
        this.topRightCornerSize = builder.topRightCornerSize
        this.bottomRightCornerSize = builder.bottomRightCornerSize
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize
        this.topEdge = builder.topEdge
        this.rightEdge = builder.rightEdge
        this.bottomEdge = builder.bottomEdge
        this.leftEdge = builder.leftEdge
    }

    companion object {
        /**
         * Corner sizes absent from the style fall back to an absolute size of 0.
         */
        fun fromAttributes(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
        ): ShapeAppearanceBuilder {
            val defaultCornerSize = AbsoluteCornerSize(0.0f)
            val attributeSet = context.obtainStyledAttributes(
                attrs,
                ShapeAppearanceStyleable.MATERIAL_SHAPE,
                defStyleAttr,
                defStyleRes
            )
            // A missing attribute yields 0. createBuilder uses index 0 as the base style and index
            // 1 as the overlay.
            val themeResId = attributeSet.getResourceId(0, 0)
            val overlayResId = attributeSet.getResourceId(1, 0)
            // The array is recycled before building, because only the two ids are needed from it.
            attributeSet.recycle()
            return createBuilder(context, themeResId, overlayResId, defaultCornerSize)
        }

        fun createBuilder(
            context: Context,
            themeResId: Int,
            overlayResId: Int,
            defaultCornerSize: CornerSize
        ): ShapeAppearanceBuilder {
            // Wrapping the overlay around the base wrapper lets overlay attributes win where both
            // define a value.
            var contextThemeWrapper: Context = ContextThemeWrapper(context, themeResId)
            // An overlay id of 0 means no overlay is applied.
            if (overlayResId != 0) {
                contextThemeWrapper = ContextThemeWrapper(contextThemeWrapper, overlayResId)
            }
            val typedArray =
                contextThemeWrapper.obtainStyledAttributes(ShapeAppearanceStyleable.SHAPE_APPEARANCE)
            try {
                val cornerFamily = typedArray.getInt(0, 0)
                // Each corner's family defaults to the shared family at index 0. For example, a
                // shared value of 1 with only index 3 set to 0 gives top-left 0 and the other
                // three corners 1.
                val cornerFamilyTopLeft = typedArray.getInt(3, cornerFamily)
                val cornerFamilyTopRight = typedArray.getInt(4, cornerFamily)
                val cornerFamilyBottomRight = typedArray.getInt(2, cornerFamily)
                val cornerFamilyBottomLeft = typedArray.getInt(1, cornerFamily)
                // Sizes cascade the same way: the shared size falls back to defaultCornerSize, and
                // each corner falls back to the shared size.
                val cornerSize = readCornerSize(typedArray, 5, defaultCornerSize)
                val cornerSizeTopLeft = readCornerSize(typedArray, 8, cornerSize)
                val cornerSizeTopRight = readCornerSize(typedArray, 9, cornerSize)
                val cornerSizeBottomRight = readCornerSize(typedArray, 7, cornerSize)
                val cornerSizeBottomLeft = readCornerSize(typedArray, 6, cornerSize)
                val builder = ShapeAppearanceBuilder(1)
                val topLeftCorner = MaterialShapeUtils.createCornerTreatment(cornerFamilyTopLeft)
                builder.topLeftCorner = topLeftCorner
                ShapeAppearanceBuilder.checkCornerTreatment(topLeftCorner)
                builder.topLeftCornerSize = cornerSizeTopLeft
                val topRightCorner = MaterialShapeUtils.createCornerTreatment(cornerFamilyTopRight)
                builder.topRightCorner = topRightCorner
                ShapeAppearanceBuilder.checkCornerTreatment(topRightCorner)
                builder.topRightCornerSize = cornerSizeTopRight
                val bottomRightCorner = MaterialShapeUtils.createCornerTreatment(cornerFamilyBottomRight)
                builder.bottomRightCorner = bottomRightCorner
                ShapeAppearanceBuilder.checkCornerTreatment(bottomRightCorner)
                builder.bottomRightCornerSize = cornerSizeBottomRight
                val bottomLeftCorner = MaterialShapeUtils.createCornerTreatment(cornerFamilyBottomLeft)
                builder.bottomLeftCorner = bottomLeftCorner
                ShapeAppearanceBuilder.checkCornerTreatment(bottomLeftCorner)
                builder.bottomLeftCornerSize = cornerSizeBottomLeft
                return builder
            } finally {
                typedArray.recycle()
            }
        }

        fun readCornerSize(
            typedArray: TypedArray,
            index: Int,
            defaultValue: CornerSize
        ): CornerSize {
            // A missing attribute returns defaultValue.
            val tv = typedArray.peekValue(index) ?: return defaultValue
            // Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels. For example, 8dp at
            // density 2.0 becomes an absolute 16px corner.
            return if (tv.type == 5) {
                AbsoluteCornerSize(
                    TypedValue.complexToDimensionPixelSize(
                        tv.data,
                        typedArray.resources.displayMetrics
                    ).toFloat()
                )
            } else if (tv.type == 6) {
                // Type 6 is TYPE_FRACTION. Bases of 1 return the raw fraction, so 50% becomes
                // RelativeCornerSize(0.5).
                RelativeCornerSize(tv.getFraction(1.0f, 1.0f))
            } else {
                // Any other value type, such as a plain integer, falls back to defaultValue.
                defaultValue
            }
        }
    }

    fun isRoundRect(bounds: RectF): Boolean {
        // The exact javaClass comparison rejects EdgeTreatment subclasses, so any custom edge
        // makes the result false.
        val hasDefaultEdges = this.leftEdge.javaClass == EdgeTreatment::class.java && this.rightEdge.javaClass == EdgeTreatment::class.java && this.topEdge.javaClass == EdgeTreatment::class.java && this.bottomEdge.javaClass == EdgeTreatment::class.java
        val cornerSize = this.topLeftCornerSize.getCornerSize(bounds)
        // Sizes are compared after resolving against bounds, so a relative size and an absolute
        // size that resolve to the same float count as equal. Float equality is exact.
        val hasSameCornerSize = this.topRightCornerSize.getCornerSize(bounds) == cornerSize && this.bottomLeftCornerSize.getCornerSize(bounds) == cornerSize && this.bottomRightCornerSize.getCornerSize(bounds) == cornerSize
        // Unlike the edge check, "is" also accepts subclasses of RoundedCornerTreatment.
        val hasRoundedCorners = this.topRightCorner is RoundedCornerTreatment && this.topLeftCorner is RoundedCornerTreatment && this.bottomRightCorner is RoundedCornerTreatment && this.bottomLeftCorner is RoundedCornerTreatment
        return hasDefaultEdges && hasSameCornerSize && hasRoundedCorners
    }

    /**
     * Treatments and edges are carried over through ShapeAppearanceBuilder(this), and all four
     * sizes become the same absolute value. This model is left unchanged because its fields are
     * read-only.
     */
    fun withCornerSize(f: Float): ShapeAppearanceModel {
        val builder: ShapeAppearanceBuilder = ShapeAppearanceBuilder(this)
        builder.topLeftCornerSize = AbsoluteCornerSize(f)
        builder.topRightCornerSize = AbsoluteCornerSize(f)
        builder.bottomRightCornerSize = AbsoluteCornerSize(f)
        builder.bottomLeftCornerSize = AbsoluteCornerSize(f)
        return ShapeAppearanceModel(builder)
    }
}
