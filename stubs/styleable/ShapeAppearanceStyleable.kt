package styleable

import com.google.android.material.R

/**
 * Stand-in for Material's R.styleable.MaterialShape and R.styleable.ShapeAppearance, in the attribute order the
 * copied ShapeAppearanceModel indexes them (the order this build's resource linker gives differs).
 */
object ShapeAppearanceStyleable {
    @JvmField
    val MATERIAL_SHAPE = intArrayOf(R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

    @JvmField
    val SHAPE_APPEARANCE = intArrayOf(
        R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight,
        R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft,
        R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight
    )
}
