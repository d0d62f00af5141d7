/*
 * Builds the settings tab panel on a bare activity and checks that each page's controls write into
 * a shared Config and that the engine receives the same values. panel() inflates the settings
 * layout, wraps its TabHost in TabsHelper, sets the engine and adds five pages in a fixed order.
 * The tab indices used below (0 general, 1 graphics, 3 colour) depend on that order. The tree
 * helpers flatten a view hierarchy so controls are found by type and position.
 */
package settings

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TabHost
import androidx.viewpager.widget.ViewPager
import app.settings.GraphicsSettingsPage
import com.cyrivia.fluidmagic.R
import com.magicfluids.Config
import com.magicfluids.ConfigID
import com.magicfluids.NativeInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowViewGroup
import presets.PresetItem

/** Replace Robolectric's fake TabHost shadows, so the framework's own TabHost, tabs and TabWidget run. */
@Implements(TabHost::class)
class FrameworkTabHost : ShadowViewGroup()

/**
 * With no methods of its own, this shadow leaves TabSpec's real behaviour in place, as the comment
 * above FrameworkTabHost describes.
 */
@Implements(TabHost.TabSpec::class)
class FrameworkTabSpec

@RunWith(RobolectricTestRunner::class)
@RoboConfig(shadows = [FrameworkTabHost::class, FrameworkTabSpec::class])
class SettingsPagesTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity, config and
     * engine.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val config = Config()
    private val engine = NativeInterface()

    /** The panel as the editor's setupTabs builds it. */
    private fun panel(): TabsHelper {
        // PresetItem.presets is static, and the counts given here set how many colour buttons the
        // colour page enables: the first palette 2, the second 3.
        PresetItem.presets = arrayListOf(PresetItem("Hot and cold", 2), PresetItem("RGB", 3))
        val root = LayoutInflater.from(activity).inflate(R.layout.settings_view, null)
        return TabsHelper(root.findViewById<TabHost>(R.id.tabHost)).apply {
            nativeInterface = engine
            addTab(GeneralSettingsPage(activity, config))
            addTab(GraphicsSettingsPage(activity, config))
            addTab(AdvancedSettingsPage(activity, config))
            addTab(ColorSettingsPage(activity, config))
            addTab(MotionSettingsPage(activity, config))
        }
    }

    /**
     * Depth-first with each parent before its children, so list order follows layout order and
     * indexed lookups pick controls by position.
     */
    private fun View.tree(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    /**
     * Making the tab current first means its layout is the live page when it is searched and
     * clicked.
     */
    private fun TabsHelper.show(tab: Int): View {
        tabHost.currentTab = tab
        return tabs[tab].layout
    }

    @Test
    fun itemsChangeTheirValuesAndTheEngineGetsTheConfig() {
        val panel = panel()
        assertEquals(5, panel.tabHost.tabWidget.tabCount)
        // Tab 1 is titled Simulation even though it holds the GraphicsSettingsPage.
        assertEquals("Simulation", panel.tabs[1].title)

        panel.show(0).all<CheckBox>().single().performClick()
        assertTrue(config.getBoolVal(ConfigID.FLASH_ENABLED).Value)
        // The engine's config shows the click at once, with no apply step.
        assertTrue(engine.config.getBoolVal(ConfigID.FLASH_ENABLED).Value)

        val graphics = panel.show(1)
        // First choice: image quality, six levels; first slider: simulation speed (0.1 to 2).
        graphics.all<ViewPager>()[0].currentItem = 5
        // The pager's position is written straight into GPU_ANIMATION.
        assertEquals(5, config.getIntVal(ConfigID.GPU_ANIMATION).Value)
        graphics.all<SeekBar>()[0].progress = 100
        // Progress 100 must give exactly 2, the top of the speed range.
        assertEquals(2f, config.getFloatVal(ConfigID.SIM_SPEED).Value)
        assertEquals(5, engine.config.getIntVal(ConfigID.GPU_ANIMATION).Value)
        assertEquals(2f, engine.config.getFloatVal(ConfigID.SIM_SPEED).Value)

        // The first colour button opens an alert dialog for editing that colour.
        panel.show(3).all<Button>()[0].performClick()
        val editor = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog's first three sliders in tree order are red, green and blue; destructuring
        // fails if there are fewer than three.
        val (red, green, blue) = editor.window!!.decorView.all<SeekBar>()
        red.progress = 0x12
        green.progress = 0x34
        blue.progress = 0x56
        // Confirming and then idling commits the colour with full alpha: channels 0x12, 0x34 and
        // 0x56 become 0xFF123456.
        editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0xFF123456.toInt(), config.getIntVal(ConfigID.COLOR_1).Value)
        assertEquals(0xFF123456.toInt(), engine.config.getIntVal(ConfigID.COLOR_1).Value)
    }

    @Test
    fun colourItemsPastThePalettesCountAreDisabled() {
        val colour = panel().show(3)
        val buttons = colour.all<Button>()
        // The first palette has two colours, so of three buttons only the first two are enabled.
        assertEquals(listOf(true, true, false), buttons.map { it.isEnabled })

        colour.all<ViewPager>().single().currentItem = 1
        // The second palette has three colours, enabling all three buttons.
        assertEquals(listOf(true, true, true), buttons.map { it.isEnabled })
    }
}
