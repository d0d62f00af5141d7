/*
 * Resolves Material theme styles through a Robolectric application context into shape models and
 * checks their corners. The small-component style alone must give rounded corners, and adding the
 * chip or cut overlay on top changes their size or their treatment. withCornerSize must leave the
 * model it is called on untouched.
 */
package shape

import android.graphics.RectF
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CutCornerTreatment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShapeAppearanceModelTest {
    @Test
    fun modelFromThemeAttributesAndCornerSizes() {
        val context = RuntimeEnvironment.getApplication()
        // Square 100 by 100 bounds, so a relative corner size reads straight off: 50% of the side
        // is 50.
        val bounds = RectF(0f, 0f, 100f, 100f)
        // Pixels per dp; the style's 4dp corner is compared as 4 * density, so 8 at density 2.
        val density = context.resources.displayMetrics.density
        // Small components: rounded corners of 4dp.
        val small = com.google.android.material.R.style.ShapeAppearance_MaterialComponents_SmallComponent
        val rounded = ShapeAppearanceModel(ShapeAppearanceModel.createBuilder(context, small, 0, AbsoluteCornerSize(0f)))
        assertEquals(4 * density, rounded.bottomLeftCornerSize.getCornerSize(bounds), 0.01f)
        assertTrue(rounded.isRoundRect(bounds))
        // Overlays: the chip's 50% corners are half the bounds; the cut overlay cuts them.
        val chip = ShapeAppearanceModel(ShapeAppearanceModel.createBuilder(context, small,
            com.google.android.material.R.style.ShapeAppearanceOverlay_MaterialComponents_Chip, AbsoluteCornerSize(0f)))
        assertEquals(50f, chip.topLeftCornerSize.getCornerSize(bounds), 0f)
        val cut = ShapeAppearanceModel(ShapeAppearanceModel.createBuilder(context, small,
            com.google.android.material.R.style.ShapeAppearanceOverlay_Cut, AbsoluteCornerSize(0f)))
        assertTrue(cut.topLeftCorner is CutCornerTreatment)
        assertFalse(cut.isRoundRect(bounds))
        val resized = rounded.withCornerSize(12f)
        assertEquals(12f, resized.topRightCornerSize.getCornerSize(bounds), 0f)
        // Reading rounded again after withCornerSize shows that the resize built a separate model
        // and left this one at 4dp.
        assertEquals(4 * density, rounded.topRightCornerSize.getCornerSize(bounds), 0.01f)
    }
}
