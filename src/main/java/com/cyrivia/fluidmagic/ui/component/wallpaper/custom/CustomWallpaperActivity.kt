/*
 * Shows the catalogue presets in a two-column grid, keeps the preset tapped last, and on Next
 * passes it to WallpaperActivity with the custom flag set. initView builds the grid and requests
 * the native ad, and setupListeners wires the back and Next buttons. Until a preset is tapped,
 * presetModel stays null and Next does nothing.
 */
package com.cyrivia.fluidmagic.ui.component.wallpaper.custom

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.AdManager
import com.cyrivia.fluidmagic.models.PresetModel
import app.selection.PresetSelectAdapter
import app.ui.BaseActivity
import app.ui.binding.ChooseEffectBinding
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import defaults.DefaultCallbacks
import extensions.setOnSingleClickListener
import app.data.PresetCatalogue

/**
 * Start of a custom wallpaper: pick the effect to start from, then Next opens the editor in
 * custom mode on it.
 */
class CustomWallpaperActivity : BaseActivity<ChooseEffectBinding>() {
    /**
     * Read once when the activity is constructed, and adapter positions index this same list.
     */
    val presets: ArrayList<PresetModel> = PresetCatalogue.getPresets()
    var presetModel: PresetModel? = null

    override fun getLayoutId() = R.layout.activity_custom_wallpaper

    override fun initView() {
        with(binding.includedEffectView) {
            recyclerView.layoutManager = GridLayoutManager(this@CustomWallpaperActivity, 2)
            // Only the position is used, so each tap replaces the choice and the last tap wins.
            recyclerView.adapter = PresetSelectAdapter(this@CustomWallpaperActivity, presets) { _, position, _ ->
                presetModel = presets[position]
            }
            // DefaultCallbacks.DEFAULT leaves nothing to run once the ad has loaded.
            AdManager.loadNativeAd(R.string.fluid_native_custom_id, this@CustomWallpaperActivity, templateView,
                DefaultCallbacks.DEFAULT, true)
        }
    }

    override fun setupListeners() {
        binding.imageBack.setOnSingleClickListener { finish() }
        binding.txtNext.setOnSingleClickListener {
            presetModel?.let {
                startActivity(
                    Intent(this, WallpaperActivity::class.java)
                        .putExtra("key_tracking_screen_from", "CustomWallpaperActivity")
                        .putExtra("KEY_PRESET_MODEL", it)
                        .putExtra("KEY_IS_CUSTOM", true)
                )
            }
        }
    }
}
