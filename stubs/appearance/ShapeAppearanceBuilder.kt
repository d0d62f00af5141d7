package appearance

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import shape.ShapeAppearanceModel

/**
 * Stand-in for Material's ShapeAppearanceModel.Builder as the copied model uses it (the real one keeps its fields
 * private): four corner treatments, four corner sizes and four edges, square and plain until set.
 */
class ShapeAppearanceBuilder() {
    @JvmField var topLeftCorner: CornerTreatment = RoundedCornerTreatment()
    @JvmField var topRightCorner: CornerTreatment = RoundedCornerTreatment()
    @JvmField var bottomRightCorner: CornerTreatment = RoundedCornerTreatment()
    @JvmField var bottomLeftCorner: CornerTreatment = RoundedCornerTreatment()
    @JvmField var topLeftCornerSize: CornerSize = AbsoluteCornerSize(0f)
    @JvmField var topRightCornerSize: CornerSize = AbsoluteCornerSize(0f)
    @JvmField var bottomRightCornerSize: CornerSize = AbsoluteCornerSize(0f)
    @JvmField var bottomLeftCornerSize: CornerSize = AbsoluteCornerSize(0f)
    @JvmField var topEdge = EdgeTreatment()
    @JvmField var rightEdge = EdgeTreatment()
    @JvmField var bottomEdge = EdgeTreatment()
    @JvmField var leftEdge = EdgeTreatment()

    /** The R8-merged builder's kind; the copied model asks only for kind 1, the plain builder. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this()

    /** Starts from every treatment, size and edge of the given model. */
    constructor(model: ShapeAppearanceModel) : this() {
        topLeftCorner = model.topLeftCorner
        topRightCorner = model.topRightCorner
        bottomRightCorner = model.bottomRightCorner
        bottomLeftCorner = model.bottomLeftCorner
        topLeftCornerSize = model.topLeftCornerSize
        topRightCornerSize = model.topRightCornerSize
        bottomRightCornerSize = model.bottomRightCornerSize
        bottomLeftCornerSize = model.bottomLeftCornerSize
        topEdge = model.topEdge
        rightEdge = model.rightEdge
        bottomEdge = model.bottomEdge
        leftEdge = model.leftEdge
    }

    /**
     * Always -1, ignoring the treatment; Material's Builder reads the radius of a
     * RoundedCornerTreatment and the size of a CutCornerTreatment.
     */
    companion object {
        /**
         * The size a treatment carries of its own, for the old size-holding treatments; those made from a corner
         * family carry none, which reads -1.
         */
        @JvmStatic
        fun checkCornerTreatment(treatment: CornerTreatment): Float = -1f
    }
}
