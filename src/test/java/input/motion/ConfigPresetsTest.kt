/*
 * Checks how ConfigPresets reads preset values into a Config: from a bundled asset, for every
 * catalogue entry, and back from text written by displayConfigValues. The values helper flattens a
 * config's map to plain numbers and booleans, so whole configs compare in one assertion.
 */
package input.motion

import app.data.PresetCatalogue
import com.magicfluids.Config
import com.magicfluids.ConfigID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConfigPresetsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every entry must be a FloatVal, IntVal or BoolVal; any other kind fails the cast.
     */
    private fun values(config: Config) = config.map.mapValues { (_, v) ->
        when (v) {
            is Config.FloatVal -> v.Value
            is Config.IntVal -> v.Value
            else -> (v as Config.BoolVal).Value
        }
    }

    @Test
    fun assetPresetSetsOnlyPresetValuesWithOpaqueColours() {
        val config = Config()
        // Both values are set to markers before loading. Gravity must then be overwritten by the
        // file, while GPU_ANIMATION must keep its marker.
        config.getIntVal(ConfigID.GPU_ANIMATION).Value = 5
        config.getFloatVal(ConfigID.GRAVITY).Value = 0.9f

        ConfigPresets.loadPresetFromAsset("Floating Flames", app.assets, config)

        assertEquals(0.2f, config.getFloatVal(ConfigID.GRAVITY).Value)
        assertEquals(0.4f, config.getFloatVal(ConfigID.SWIRLINESS).Value)
        // The file holds 0xFF5A1E without alpha.
        assertEquals(0xFFFF5A1E.toInt(), config.getIntVal(ConfigID.COLOR_1).Value)
        // Still 5, so loading the asset leaves settings that are not part of the preset alone.
        assertEquals(5, config.getIntVal(ConfigID.GPU_ANIMATION).Value)
    }

    @Test
    fun everyCataloguePresetHasItsFileAndThumbnail() {
        for (preset in PresetCatalogue.getPresets()) {
            val config = Config()
            // SIM_SPEED starts at -1, so a missing or unreadable preset file leaves it negative
            // and the failure message names the preset.
            config.getFloatVal(ConfigID.SIM_SPEED).Value = -1f
            ConfigPresets.loadPresetFromAsset(preset.name, app.assets, config)
            assertTrue(preset.name, config.getFloatVal(ConfigID.SIM_SPEED).Value > 0f)
            // The thumbnail URL is an asset URL. Stripping its prefix gives the asset path, and
            // open throws if no such file exists.
            app.assets.open(preset.imageUrl.removePrefix("file:///android_asset/")).close()
        }
    }

    @Test
    fun savedPresetTextReadsBackToTheSameValues() {
        val saved = Config()
        saved.getIntVal(ConfigID.FLUID_TYPE).Value = 2
        // SIM_SPEED is set through setPercent, so the round trip also covers a value derived from
        // a percentage.
        saved.getFloatVal(ConfigID.SIM_SPEED).setPercent(37)
        saved.getFloatVal(ConfigID.VEL_NOISE).Value = 0.1f
        saved.getIntVal(ConfigID.COLOR_2).Value = 0xFF123456.toInt()
        // EFFECTS_QUALITY goes into the saved text too, yet a file load must leave it at a fresh
        // Config's value.
        saved.getIntVal(ConfigID.EFFECTS_QUALITY).Value = 0
        saved.getBoolVal(ConfigID.FLASH_ENABLED).Value = true
        val file = File(app.cacheDir, "Mine.txt").apply { writeText(saved.displayConfigValues()!!) }

        val loaded = Config()
        ConfigPresets.loadPresetFromFile(file.path, loaded)
        // After the file load, only entries flagged IsPresetRelated are compared.
        val presetIds = saved.map.filterValues { it.IsPresetRelated }.keys
        assertEquals(values(saved).filterKeys { it in presetIds }, values(loaded).filterKeys { it in presetIds })
        assertEquals(Config().getIntVal(ConfigID.EFFECTS_QUALITY).Value, loaded.getIntVal(ConfigID.EFFECTS_QUALITY).Value)

        val all = Config()
        // applyValues with true, reading the same text through JsonPreferenceReader, must restore
        // every value and not only the preset ones.
        ConfigPresets.applyValues(androidx.lifecycle.JsonPreferenceReader(saved.displayConfigValues()), all, true)
        assertEquals(values(saved), values(all))
    }
}
