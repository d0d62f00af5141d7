package shapeutils

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment

/**
 * Stand-in for Material's package-private MaterialShapeUtils.createCornerTreatment, which R8 moved into a bag of
 * statics named kotlin.jvm.internal.m_2 (a package the test sandbox can't load Android classes from): it makes the
 * treatment of a corner family, 1 cuts the corner and any other rounds it.
 */
object MaterialShapeUtils {
    @JvmStatic
    fun createCornerTreatment(cornerFamily: Int): CornerTreatment =
        if (cornerFamily == 1) CutCornerTreatment() else RoundedCornerTreatment()
}
