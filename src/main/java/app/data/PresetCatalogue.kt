/*
 * Builds the fixed preset list afresh on every call, so callers can filter or change the returned
 * list without affecting later calls.
 */
package app.data

import app.presets.TypePresetModel
import com.cyrivia.fluidmagic.models.PremiumState
import com.cyrivia.fluidmagic.models.PresetModel

/**
 * The built-in preset catalogue. Each preset's config is the asset presets/<name without spaces> and its thumbnail
 * the asset thumbs/<name without spaces>.png.
 */
object PresetCatalogue {
    private fun preset(id: Int, name: String, state: PremiumState, categoryId: Int, status: TypePresetModel) =
        PresetModel(
            id, name, state,
            imageUrl = "file:///android_asset/thumbs/" + name.replace(" ", "") + ".png",
            categoryId = categoryId, status = status,
        )

    /**
     * Ids run from 1 to 6, and categories 1, 2 and 3 hold two presets each. PresetsViewModel's hot
     * list takes category 1, which here is Floating Flames and Deep Blue.
     */
    fun getPresets(): ArrayList<PresetModel> = arrayListOf(
        preset(1, "Floating Flames", PremiumState.FREE, 1, TypePresetModel.HOT),
        preset(2, "Deep Blue", PremiumState.LOCKED, 1, TypePresetModel.HOT),
        preset(3, "Green Smoke", PremiumState.FREE, 2, TypePresetModel.TRENDING),
        preset(4, "Rainbow Wave", PremiumState.LOCKED, 2, TypePresetModel.TRENDING),
        preset(5, "Water Drops", PremiumState.FREE, 3, TypePresetModel.NEW),
        preset(6, "Jelly Wobble", PremiumState.FREE, 3, TypePresetModel.NEW),
    )
}
